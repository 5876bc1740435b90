/*
 * Error naming an unexpected annotation, reported at its position.
 */
package unnamed;

class UnexpectedAnnotationException extends EvalException {
    public UnexpectedAnnotationException(Annotation a) {
        super("Unexpected annotation: " + a.getName(), a.getPosition());
    }
}
