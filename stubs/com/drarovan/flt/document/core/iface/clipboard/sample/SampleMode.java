// Stand-in: how the application's sampler plays a sample (no mode is named here).
package com.drarovan.flt.document.core.iface.clipboard.sample;

public enum SampleMode
{
}
