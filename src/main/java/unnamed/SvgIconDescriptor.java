package unnamed;

/** An icon drawn from an SVG file of the program's icons. */
public record SvgIconDescriptor(String fileName) implements IconDescriptor
{
}
