/*
 * Copies a column's fields into an item the drag box can reorder, and back again. Whether an item
 * can be dragged depends only on its flag. trans2DragEntity builds the item from a ColumnEntity,
 * and trans2Entity turns it back with the sort position the caller passes in.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.widget.dragboxview.DragBoxItem;

public class ColumnDragEntity extends DragBoxItem {
    private long id;
    private String slug;
    private int type;
    private int status;
    private int sort;
    private int flag;

    public ColumnDragEntity() {
        // Calls the DragBoxItem constructor with false.
        super(false);
    }

    /**
     * Columns added by the user (flag 2) can be moved and removed; the others stay fixed.
     */
    @Override
    public boolean getDraggable() {
        // Any flag other than 2 returns false.
        return flag == 2;
    }

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The column of a dragged item, sorted at the given position.
     */
    public static ColumnEntity trans2Entity(ColumnDragEntity drag, int sort) {
        // Sort comes from the argument rather than the item's own sort, so the caller sets the new
        // order after a drag. Image URL and link are not copied, so the returned entity has
        // neither.
        ColumnEntity entity = new ColumnEntity();
        entity.setId(drag.getId());
        entity.setSlug(drag.getSlug());
        entity.setType(drag.getType());
        entity.setSort(sort);
        entity.setFlag(drag.getFlag());
        entity.setStatus(drag.getStatus());
        return entity;
    }

    public static ColumnDragEntity trans2DragEntity(ColumnEntity entity) {
        ColumnDragEntity drag = new ColumnDragEntity();
        // The field is written directly because this class has no setId.
        drag.id = entity.getId();
        drag.setSlug(entity.getSlug());
        drag.setType(entity.getType());
        drag.setSort(entity.getSort());
        drag.setFlag(entity.getFlag());
        drag.setStatus(entity.getStatus());
        return drag;
    }
}
