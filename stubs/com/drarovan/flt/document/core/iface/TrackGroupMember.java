// Stand-in: a member (a track or a nested group) of a track group of the application's document.
package com.drarovan.flt.document.core.iface;

public interface TrackGroupMember
{
}
