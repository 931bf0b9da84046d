/*
 * Maps an .apk file name from a splits directory to a split name. The base master or main file
 * becomes an empty string, "base-x" becomes "config.x", and "mod-x" becomes "mod.config.x", with
 * master or main parts dropped.
 */
package oblanex;

import java.io.File;

public abstract class SplitNames
{

    public static String splitNameFromFile(File file)
    {
        if (!file.getName().endsWith(".apk"))
        {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        // Strip an optional "_<number>" suffix and the ".apk" extension
        String name = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (name.equals("base-master") || name.equals("base-main"))
        {
            return "";
        }
        if (name.startsWith("base-"))
        {
            // Every "base-" in the name is replaced, not only the prefix.
            return name.replace("base-", "config.");
        } else
        {
            // Every hyphen becomes ".config.": "feat-en" gives "feat.config.en", and "feat-master"
            // gives "feat.config.master", which reduces to "feat".
            return name.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
        }
    }
}
