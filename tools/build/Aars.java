/*
 * Turns a folder of Android library archives into classes, resources and generated sources that a
 * plain JVM build can use. main hashes its inputs with fingerprint and returns early when the hash
 * matches the stored stamp and every output still exists. Otherwise it clears the old trees,
 * unpacks each archive and copies its jars into a class folder, then rewrites each library res/
 * with rewriteRes. It then runs aapt once over the app and library resources and patches the
 * R.java files aapt writes. rewriteRes reads frameworkAttrs, so loadFrameworkAttrs must fill that
 * set first; the static arg map is shared by main and loadFrameworkAttrs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (exec-maven-plugin, generate-sources): unpacks the AARs of the
 * dependency graph onto the class path, rewrites their res/ so Debian's aapt v1 accepts it, and
 * runs aapt to make R for the app and for each library package, and the resource package
 * Robolectric reads. Arguments are key=value pairs (see the pom).
 */
public class Aars {
    /**
     * Command-line keys and values, split at the first '='; a repeated key keeps its last value,
     * and a value may itself contain '=', so gen=a=b gives key gen and value a=b.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Attribute names the framework declares; rewriteRes treats any android: attribute missing
     * from this set as local to the library.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // Each argument must contain '=': otherwise indexOf gives -1 and substring(0, -1) throws.
        for (String a : args) {
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path target = Paths.get(arg.get("target"));
        Path aars = target.resolve("aar"), testAars = target.resolve("aar-test");
        Path exploded = target.resolve("aar-exploded");
        Path gen = Paths.get(arg.get("gen"));
        Path ap = target.resolve("resources.ap_");
        Path appRes = Paths.get(arg.get("res"));
        Path manifest = Paths.get(arg.get("manifest"));
        Path stamp = target.resolve("aars.fingerprint");

        // The hash covers both archive folders, the app res, the manifest and the path given as
        // self, so a change to any of them forces a rerun.
        String fp = fingerprint(aars, testAars, appRes, manifest, Paths.get(arg.get("self")));
        // A matching stamp alone is not enough: if gen or the resource package was deleted,
        // everything is rebuilt.
        if (Files.exists(stamp) && Files.exists(ap) && Files.exists(gen)
                && Files.readString(stamp).equals(fp)) {
            System.out.println("[aars] up to date");
            return;
        }
        // Clearing both trees keeps files from a dropped dependency from surviving into this run.
        deleteTree(exploded);
        deleteTree(gen);
        Files.createDirectories(gen);
        loadFrameworkAttrs();

        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Main archives come first, then test archives; test archives only add classes to the test
        // class folder and contribute no res or package (see the continue below).
        for (boolean test : new boolean[]{false, true}) {
            Path dir = test ? testAars : aars;
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) {
                // Sorting keeps the unpack order stable between runs, so the same jar wins each
                // time two jars hold the same path.
                files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            Path classes = Paths.get(arg.get(test ? "testClasses" : "classes"));
            for (Path aar : files) {
                // For lib-1.0.aar the name is lib-1.0, which is unpacked into
                // aar-exploded/lib-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = exploded.resolve(name);
                unzip(aar, out);
                Path cj = out.resolve("classes.jar");
                if (Files.exists(cj)) unjar(cj, classes);
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unjar(j, classes);
                    }
                }
                if (test) continue;
                Path res = out.resolve("res");
                if (Files.isDirectory(res)) {
                    rewriteRes(res);
                    resDirs.add(res);
                }
                Path rtxt = out.resolve("R.txt");
                // Only a library with a non-empty R.txt gets an R class of its own, and each
                // package name is listed once.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                    if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
                }
            }
        }

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", arg.get("framework"),
                "-J", gen.toString(), "-F", ap.toString()));
        // The app res is passed before the library dirs, so aapt lets its resources take
        // precedence over theirs.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Path assets = Paths.get(arg.getOrDefault("assets", "none"));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The app's own package already gets its R from the manifest, so it is dropped from the
        // extra list.
        packages.remove("com.sylenex.nhstudent");
        // aapt takes the packages as one colon-separated value, e.g. a:b:c, and writes an R for
        // each.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the run before the stamp is written, so the next build tries
        // again.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // A styleable Foo with the renamed attribute aapt1_android_bar yields the field
        // Foo_aapt1_android_bar; the replace turns it into Foo_android_bar.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String t = Files.readString(r);
                Files.writeString(r, t.replace("_aapt1_android_", "_android_"));
            }
        }
        String mf = Files.readString(manifest);
        Path bc = gen.resolve("com/sylenex/nhstudent/BuildConfig.java");
        Files.createDirectories(bc.getParent());
        // The application id, version code and version name are copied unescaped from the first
        // matches in the manifest text.
        Files.writeString(bc, "package com.sylenex.nhstudent;\n\n/** Made by the build from the manifest, as the Android build makes it. */\n"
                + "public final class BuildConfig {\n  public static final boolean DEBUG = true;\n"
                + "  public static final String APPLICATION_ID = \"" + manifestPackage(manifest) + "\";\n"
                + "  public static final String BUILD_TYPE = \"debug\";\n"
                + "  public static final int VERSION_CODE = " + attr(mf, "versionCode") + ";\n"
                + "  public static final String VERSION_NAME = \"" + attr(mf, "versionName") + "\";\n}\n");
        // The stamp is written last, so it exists only after every step above has succeeded.
        Files.writeString(stamp, fp);
        // The count adds one for the app's own package.
        System.out.println("[aars] " + resDirs.size() + " library res dirs, R for " + (packages.size() + 1) + " packages");
    }

    /**
     * Hashes path, size and modification time of each regular file under each existing root, not
     * file contents; sorting makes the digest independent of walk order, and missing roots are
     * skipped.
     */
    static String fingerprint(Path... roots) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Long.toString(Files.size(f)).getBytes(StandardCharsets.UTF_8));
                    md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void loadFrameworkAttrs() throws Exception {
        // A dump line containing " android:attr/textColor:" adds textColor to the set.
        Process p = new ProcessBuilder("aapt", "dump", "resources", arg.get("framework")).start();
        Pattern at = Pattern.compile(" android:attr/([A-Za-z0-9_]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = at.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        // waitFor is called only after the output has been read to the end, so the process cannot
        // block on a full pipe.
        p.waitFor();
    }

    /**
     * Returns the first package="..." found anywhere in the raw text, or null when the file or the
     * attribute is absent.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Returns the first android:NAME value, or an empty string when there is none.
     */
    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("android:" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /**
     * Captures the API level of a qualifier folder: values-v31 gives 31, and drawable-v33-night
     * gives 33.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");

    /** Rewrites an exploded AAR's res/ in place into what aapt v1 (API 29 framework) accepts. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path d : dirs) {
            Matcher m = VERSIONED.matcher(d.getFileName().toString());
            // Level 29 and below are kept; values-v30 is deleted before the walk below, so its
            // files are never visited.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        // macros first: <macro name="x">value</macro>
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // <macro name="m">@string/x</macro> maps m to @string/x; when two files define the same
        // name, the file read later wins.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(f);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> localAttrs = new HashSet<>();
        // Group 1 holds the text before the android: name, group 2 the name, and group 3 the rest
        // of the tag.
        Pattern styleableAttr = Pattern.compile("<attr\\s([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*)>");
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(f);
            Matcher m = styleableAttr.matcher(t);
            while (m.find()) if (!frameworkAttrs.contains(m.group(2))) localAttrs.add(m.group(2));
        }
        for (Path f : xmls) {
            if (!Files.exists(f)) continue;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            String t = Files.readString(f), o = t;
            if (values) {
                t = macro.matcher(t).replaceAll("");
                // <id name="a"></id> becomes <item type="id" name="a"></id> here and then <item
                // type="id" name="a"/> two lines down; the next line covers attributes placed
                // before name.
                t = t.replaceAll("<id name=", "<item type=\"id\" name=");
                t = t.replaceAll("<id ([^>]*)name=", "<item type=\"id\" $1name=");
                t = t.replaceAll("(<item type=\"id\"[^>]*?)></id>", "$1/>");
                // A dimen holding a bare number or percentage, such as 50%p, becomes a fraction
                // item.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                StringBuffer sb = new StringBuffer();
                Matcher m = styleableAttr.matcher(t);
                // <attr name="android:foo" format="color"/> for a local foo becomes <attr
                // name="aapt1_android_foo" format="color" />. An attribute without a format gets
                // the broad default union, and a framework attribute keeps its name but loses its
                // format.
                while (m.find()) {
                    String rest = m.group(1) + " " + m.group(3), attr = m.group(2);
                    Matcher fm = Pattern.compile("format=\"([^\"]*)\"").matcher(rest);
                    String fmt = fm.find() ? fm.group(1) : "reference|color|dimension|float|integer|boolean|string";
                    rest = rest.replaceAll("\\s*format=\"[^\"]*\"", "").trim();
                    rest = rest.isEmpty() ? "" : " " + rest;
                    String tag = localAttrs.contains(attr)
                            ? "<attr name=\"aapt1_android_" + attr + "\" format=\"" + fmt + "\"" + rest + ">"
                            : "<attr name=\"android:" + attr + "\"" + rest + ">";
                    // quoteReplacement keeps any $ or \ in the tag from being read as a group
                    // reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                m.appendTail(sb);
                t = sb.toString();
                // Style items that set a local attribute are removed, since the framework has no
                // attribute of that name to set.
                for (String a : localAttrs)
                    t = t.replaceAll("\\s*<item name=\"android:" + a + "\">[^<]*</item>", "");
            } else {
                // With @+id/, aapt creates the id instead of requiring a prior declaration.
                t = t.replace("\"@id/", "\"@+id/");
                // Non-values files lose every use of a local attribute.
                for (String a : localAttrs) t = t.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
            }
            // Every file has its macro uses replaced by the macro text, so @macro/m becomes
            // @string/x.
            for (Map.Entry<String, String> e : macros.entrySet())
                t = t.replace("@macro/" + e.getKey(), e.getValue());
            // Only files whose text changed are written back.
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing before the startsWith check drops entries such as ../x whose path
                // would land outside out.
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a jar's entries into a class folder; META-INF/services files are merged. */
    static void unjar(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directories, signature and manifest files under META-INF, and module-info.class
                // are not copied.
                if (e.isDirectory() || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)") || n.equals("module-info.class")) continue;
                Path p = out.resolve(n).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                // A services file already copied from an earlier jar gets this jar's lines
                // appended after a newline, so providers from both jars stay listed.
                if (n.startsWith("META-INF/services/") && Files.exists(p)) {
                    Files.write(p, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                } else {
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parent, so each directory is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
