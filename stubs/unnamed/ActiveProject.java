// Stand-in: the project open in the application. The project is its own root track group; it holds
// its scenes. activate() makes it the active project.
package unnamed;

public class ActiveProject extends DocumentTrackGroup
{
	public ActiveProject(final Track masterTrack)
	{
		super(null, masterTrack);
	}

	public static ActiveProject get()
	{
		return sActive;
	}

	public void activate()
	{
		sActive = this;
	}

	@Override
	public ActiveProject getProject()
	{
		return this;
	}

	public ActiveProject getRootGroup()
	{
		return this;
	}

	public SceneList getScenes()
	{
		return mScenes;
	}

	private static ActiveProject sActive;
	private final SceneList mScenes = new SceneList();
}
