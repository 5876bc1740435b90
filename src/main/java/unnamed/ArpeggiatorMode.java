package unnamed;

import com.drarovan.ramona.core.EnumAttributeValue;

/** The note orders of the arpeggiator, as the arpeggiator's mode attribute holds them. */
public enum ArpeggiatorMode implements EnumAttributeValue
{
	ALL,
	UP,
	UP_DOWN,
	UP_THEN_DOWN,
	DOWN,
	DOWN_UP,
	DOWN_THEN_UP,
	FLOW,
	RANDOM,
	CONVERGE_UP,
	CONVERGE_DOWN,
	DIVERGE_UP,
	DIVERGE_DOWN,
	THUMB_UP,
	THUMB_DOWN,
	PINKY_UP,
	PINKY_DOWN
}
