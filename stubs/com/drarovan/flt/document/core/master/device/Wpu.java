// Stand-in: a definition entry of the audio engine, registered by FloatCoreModule.
package com.drarovan.flt.document.core.master.device;

public class Wpu{public static final unnamed.ModuleEntry WlB=new unnamed.ModuleEntry();}
