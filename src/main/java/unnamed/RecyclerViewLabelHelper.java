package unnamed;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class RecyclerViewLabelHelper {

    /**
     * Appends exception label to StringBuilder and returns String
     *
     * @param recyclerView RecyclerView whose exception label is appended
     * @param builder StringBuilder with base label
     * @return Complete string with exception label
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // Mutates the builder; the label follows whatever it already holds.
        return builder.append(recyclerView.exceptionLabel()).toString();
    }
}
