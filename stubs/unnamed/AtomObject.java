// Stand-in: the audio engine's atom object, the concrete atom that AbstractAtom copies.
package unnamed;

public class AtomObject extends AbstractAtom implements com.drarovan.ramona.core.CoreRecord, RegistryObject, SlotObject, WrapperObject, com.drarovan.ramona.core.CoreObject
{
}
