package unnamed;

/** The processor architectures something is built for. */
public interface ArchitectureSupport
{
	Architecture getArchitecture();

	boolean supportsArchitecture(Architecture architecture);

	int getArchitectureFlags();
}
