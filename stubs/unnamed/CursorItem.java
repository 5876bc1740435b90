// Stand-in: the item a cursor of the application's views points at.
package unnamed;

public interface CursorItem extends CursorEntry
{
}
