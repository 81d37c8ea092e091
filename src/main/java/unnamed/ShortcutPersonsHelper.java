package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ShortcutPersonsHelper {

    /**
     * Helper to call ShortcutInfo.Builder.setPersons()
     *
     * @param builder ShortcutInfo.Builder instance
     * @param persons Persons array
     * @return The builder for method chaining
     */
    public static ShortcutInfo.Builder setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        // Returns the same builder, so calls can be chained.
        return builder.setPersons(persons);
    }
}
