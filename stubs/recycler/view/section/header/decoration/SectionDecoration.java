// Stand-in for SectionDecoration (recycler.view.section.header.decoration, origin unknown, not served): section headers drawn over a list, the same job as StickyHeaderDecoration.
package recycler.view.section.header.decoration;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

public class SectionDecoration extends StickyHeaderDecoration {

    public SectionDecoration(StickyHeaderAdapter adapter) {
        super(adapter);
    }
}
