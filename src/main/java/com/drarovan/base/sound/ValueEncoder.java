package com.drarovan.base.sound;

/** Writes a signed step count into a field of bits as two's complement, and reads it back. */
public class ValueEncoder
{
	public int encode(final int value, final int bits)
	{
		return value & ((1 << bits) - 1);
	}

	public int decode(final int raw, final int bits)
	{
		final int shift = Integer.SIZE - bits;
		return (raw << shift) >> shift;
	}
}
