// Stand-in: a definition entry of the audio engine, registered by FloatCoreModule.
package com.drarovan.flt.document.core.master.device;

public class e3M{public static final unnamed.ModuleEntry C2x=new unnamed.ModuleEntry();}
