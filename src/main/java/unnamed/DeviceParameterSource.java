/*
 * Parameter source node that exposes primary and secondary object links, an object group, and main
 * and alternate field references.
 */
package unnamed;

import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.ObjectGroup;
import com.drarovan.ramona.core.ObjectLink;

public interface DeviceParameterSource extends ParameterSourceNode {
   ObjectLink getPrimary();

   ObjectGroup getGroup();

   FieldReference getMainSource();

   FieldReference getAltSource();

   ObjectLink getSecondary();
}
