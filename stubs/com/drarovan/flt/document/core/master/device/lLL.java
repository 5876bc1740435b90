// Stand-in: a definition entry of the audio engine, registered by FloatCoreModule.
package com.drarovan.flt.document.core.master.device;

public class lLL{public static final unnamed.ModuleEntry Jo=new unnamed.ModuleEntry();}
