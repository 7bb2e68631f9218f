/* The per-level best scores and stars, in a preferences file of their own. */
package preferences;

import android.content.Context;

public class PointsPreferences extends AppPreferences {
    private static PointsPreferences instance;

    PointsPreferences(Context context) {
        super(context, "points");
    }

    public static synchronized PointsPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new PointsPreferences(context);
        }
        return instance;
    }
}
