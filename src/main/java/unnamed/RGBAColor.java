package unnamed;

/** A colour with its red, green, blue and alpha parts, each from 0 to 1. */
public record RGBAColor(float red, float green, float blue, float alpha)
{
}
