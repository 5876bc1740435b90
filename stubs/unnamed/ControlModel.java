// Stand-in: a control in the on-screen model of a hardware surface.
package unnamed;

public interface ControlModel
{
	void setLight(LightModel light);
}
