package unnamed;

/**
 * The program's assertion helper: each member returns the condition it is given, so that
 * callers write {@code assert Invariants.check(...)}. The other helper names extend it.
 */
public class Invariants
{
	public static boolean check(final boolean condition)
	{
		return condition;
	}

	public static boolean check(final boolean condition, final String message)
	{
		return condition;
	}

	public static boolean verify(final boolean condition)
	{
		return condition;
	}

	public static boolean verify(final Object value)
	{
		return value != null;
	}

	public static boolean isTrue(final boolean condition)
	{
		return condition;
	}

	public static boolean expect(final boolean condition)
	{
		return condition;
	}

	public static boolean ensure(final boolean condition)
	{
		return condition;
	}

	public static boolean confirm(final boolean condition)
	{
		return condition;
	}

	public static boolean checkNotReached(final boolean condition)
	{
		return condition;
	}

	public static boolean isValid(final Object object)
	{
		return object != null;
	}

	public static boolean noNullElements(final Object[] array)
	{
		for (final Object element : array)
			if (element == null)
				return false;
		return true;
	}
}
