// Stand-in: the scenes of a project of the application's document.
package unnamed;

public class SceneList extends java.util.ArrayList<Scene>
{
	public int getCount()
	{
		return size();
	}
}
