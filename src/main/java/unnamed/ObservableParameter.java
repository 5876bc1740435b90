package unnamed;

/** A parameter whose values an extension observes. */
public interface ObservableParameter
{
}
