// Stand-in: a clip's note sequence in the application's document model.
package unnamed;

public interface ClipSequence extends ParamSpecSource
{
}
