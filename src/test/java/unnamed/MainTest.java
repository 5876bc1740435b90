/*
 * Checks that Main.main turns -Dname=value into a system property, sets a bare -Dname to an empty
 * string and rejects -D with no name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MainTest
{
	@Test
	void startSetsDefinedPropertiesAndRefusesBareDefine()
	{
		Main.main(new String[] {"-Dprogram.mode=test", "-Dflag", "extra"});
		assertEquals("test", System.getProperty("program.mode"));
		assertEquals("", System.getProperty("flag"));

		final IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
			() -> Main.main(new String[] {"-D"}));
		assertEquals("-D option without empty string", error.getMessage());
	}
}
