/*
 * Turns the aar dependencies in pom.xml into linked resources and R classes for a build that Maven
 * drives. main scans pom.xml, unpacks each aar under target/aar and its jars into the class
 * output, then compiles each library's res with aapt2. It links library and app resources together
 * against the old framework plus a generated package of newer framework ids. The ids are pinned
 * from tools/stable-ids.txt. After linking, checkIds and writeLibraryRs both read the R.txt the
 * link wrote, and a properties file points Robolectric at the result. Each unpack, compile and
 * extras step is skipped when its output already exists.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the Android libraries listed in pom.xml,
 * compiles and links all resources with Debian's aapt2, and prepares Robolectric's test config.
 *
 * Usage: java tools/AndroidBuild.java ANDROID_ALL_JAR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    /**
     * Every path here is relative to the working directory, so the tool only finds pom.xml, src
     * and tools when run from the project root.
     */
    static final Path TARGET = Paths.get("target");
    /**
     * Each aar is read from here as artifact-version.aar and unpacked beside it into a folder of
     * that name; the folder's presence marks it as done.
     */
    static final Path AARS = TARGET.resolve("aar");
    static final String APP_PACKAGE = "com.example.tvapplication";
    static final Path APP_R = Paths.get("src/main/java/com/example/tvapplication/R.java");

    public static void main(String[] args) throws Exception {
        String androidAll = args[0], framework = args[1];
        List<Path> overlays = new ArrayList<>();
        Map<String, Path> packages = new TreeMap<>();
        // Once a line with the test-only marker is seen, every later aar counts as test-only: its
        // classes go to test-classes and its resources are neither linked nor given an R class.
        boolean testOnly = false;
        for (String line : Files.readAllLines(Paths.get("pom.xml"))) {
            if (line.contains("<!-- test only -->")) testOnly = true;
            // A dependency is only seen when artifactId, version and type aar sit on one line in
            // that order; the version property is replaced by hand since pom.xml is read as plain
            // text.
            Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>").matcher(line);
            if (!m.find()) continue;
            String name = m.group(1) + "-" + m.group(2).replace("${dagger.version}", "2.55");
            Path dir = AARS.resolve(name);
            // Unpacking and copying the classes out happen only when the folder is missing; later
            // runs reuse the folder as it is.
            if (!Files.exists(dir)) {
                unzip(AARS.resolve(name + ".aar"), dir);
                Path classes = TARGET.resolve(testOnly ? "test-classes" : "classes");
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                if (Files.exists(dir.resolve("libs")))
                    for (Path jar : list(dir.resolve("libs"))) unzip(jar, classes);
            }
            if (testOnly || !Files.exists(dir.resolve("res"))) continue;
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Maps package name to the library's own R.txt for writeLibraryRs; a second aar with
            // the same package replaces the first entry.
            if (pkg.find()) packages.put(pkg.group(1), dir.resolve("R.txt"));
            Path flat = AARS.resolve(name + ".flat.zip");
            // inlineMacros rewrites the unpacked xml in place, so it has to run before this
            // compile, whose zip is then reused on later runs.
            if (!Files.exists(flat)) {
                inlineMacros(dir.resolve("res"));
                aapt2("compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString());
            }
            overlays.add(flat);
        }

        Path extra = frameworkExtras(androidAll, framework);
        Path appFlat = TARGET.resolve("app.flat.zip");
        aapt2("compile", "--dir", "src/main/res", "-o", appFlat.toString());
        // The app's resources go last because aapt2 lets the last conflicting overlay win, so app
        // values override any library's.
        overlays.add(appFlat);

        // The ids R.java was generated with, pinned: the linked table must hold them and R.java must agree
        Path stableIds = Paths.get("tools/stable-ids.txt");
        Map<String, Integer> appIds = readAppR();

        // Both framework packages are passed as -I, so references to newer android: resources
        // resolve to their real ids without entering app.apk; --auto-add-overlay lets overlays add
        // new names, not only override.
        List<String> link = new ArrayList<>(List.of("link", "-o", TARGET.resolve("app.apk").toString(),
                "-I", framework, "-I", extra.toString(), "--manifest", "src/main/AndroidManifest.xml",
                "--auto-add-overlay", "--stable-ids", stableIds.toString(),
                "--output-text-symbols", TARGET.resolve("R.txt").toString()));
        for (Path overlay : overlays) { link.add("-R"); link.add(overlay.toString()); }
        aapt2(link.toArray(new String[0]));
        // Both steps read the R.txt this link just wrote, so they must come after it.
        checkIds(appIds);
        writeLibraryRs(packages);

        // Robolectric reads this file from the test classpath to find the linked apk, the manifest
        // and the package.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + TARGET.resolve("app.apk").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Android 10's aapt2 does not know {@code <macro>}: drop each one and put its body where it is used. */
    static void inlineMacros(Path res) throws IOException {
        // Macros are gathered from all files first, since one may be used in a file other than the
        // one declaring it.
        Map<String, String> macros = new HashMap<>();
        // Only macros whose body holds no tag match; the leading whitespace is part of the match,
        // so removing a declaration also removes its indentation and line break.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String s = Files.readString(f), n = macro.matcher(s).replaceAll("");
            // Three passes resolve macros whose bodies name other macros, up to three levels: with
            // a = "@macro/b" and b = "@string/x", "@macro/a" becomes "@string/x" after two passes.
            // A name with no declaration gives null to quoteReplacement, which throws.
            for (int i = 0; i < 3; i++)
                n = Pattern.compile("@macro/(\\w+)").matcher(n).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            if (!n.equals(s)) Files.writeString(f, n);
        }
    }

    /**
     * A package named "android" declaring the public SDK 35 resources that API 29's framework-res.apk lacks,
     * each at its real id, so that current libraries link against the old framework. Values are dummies:
     * at run time Robolectric brings the real framework.
     */
    static Path frameworkExtras(String androidAll, String framework) throws Exception {
        Path dir = TARGET.resolve("android-extra"), apk = TARGET.resolve("android-extra.apk");
        // Once the apk exists, later builds reuse it without reading either input.
        if (Files.exists(apk)) return apk;
        Set<String> old = new HashSet<>();
        // Names come out as type/name; dots become underscores to match R field names, e.g.
        // style/Theme.Material becomes style/Theme_Material.
        Matcher m = Pattern.compile("resource 0x01\\w+ (\\S+) PUBLIC").matcher(aapt2("dump", "resources", framework));
        while (m.find()) old.add(m.group(1).replace('.', '_'));
        Map<String, String> kinds = Map.of("attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#000000</color>",
                "bool", "<bool name=\"%s\">false</bool>", "dimen", "<dimen name=\"%s\">0dp</dimen>",
                "string", "<string name=\"%s\"></string>", "id", "<item type=\"id\" name=\"%s\"/>",
                "array", "<array name=\"%s\"/>", "drawable", "<drawable name=\"%s\">#000000</drawable>",
                "style", "<style name=\"%s\" parent=\"\"/>");
        StringBuilder values = new StringBuilder("<resources>\n"), publics = new StringBuilder("<resources>\n");
        // A loader without a parent reads android.R only from the android-all jar, and forName
        // with false skips class initialization.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{new File(androidAll).toURI().toURL()}, null)) {
            for (String type : kinds.keySet()) {
                Class<?> r = Class.forName("android.R$" + type, false, cl);
                int typeId = -1;
                for (Field f : r.getFields()) {
                    int id = f.getInt(null);
                    // typeId is the type byte, bits 16 to 23, of the first field the old framework
                    // also has; 0x01010000 gives 0x01.
                    if (typeId < 0 && old.contains(type + "/" + f.getName())) typeId = (id >> 16) & 0xff;
                }
                for (Field f : r.getFields()) {
                    int id = f.getInt(null);
                    // Only names the old framework lacks, in that type byte, are added; if the old
                    // framework has none of this type, typeId stays -1, which no byte equals, so
                    // nothing is added.
                    if (old.contains(type + "/" + f.getName()) || ((id >> 16) & 0xff) != typeId) continue;
                    // Style fields use underscores where resource names use dots, so
                    // Theme_Material_Light becomes Theme.Material.Light.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    values.append(String.format(kinds.get(type), name)).append('\n');
                    // Each public entry pins the name to its id in android-all, so libraries built
                    // against newer SDKs resolve to the real ids.
                    publics.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        aapt2("compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.zip").toString());
        aapt2("link", "-o", apk.toString(), "--manifest", dir.resolve("AndroidManifest.xml").toString(), dir.resolve("res.zip").toString());
        return apk;
    }

    /** type/name to id, from the checked-in R.java. */
    static Map<String, Integer> readAppR() throws IOException {
        Map<String, Integer> ids = new TreeMap<>();
        // Each nested class must close with a brace indented two spaces on its own line; styleable
        // is skipped because its fields are arrays and indexes, not ids.
        Matcher type = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n  \\}", Pattern.DOTALL).matcher(Files.readString(APP_R));
        while (type.find()) {
            if (type.group(1).equals("styleable")) continue;
            // Only decimal int fields written without spaces around = are read.
            Matcher f = Pattern.compile("public static int (\\w+)=(\\d+);").matcher(type.group(2));
            while (f.find()) ids.put(type.group(1) + "/" + f.group(1), Integer.parseInt(f.group(2)));
        }
        return ids;
    }

    /** One R class per library package with the symbols of its R.txt, valued from the linked table. */
    static void writeLibraryRs(Map<String, Path> packages) throws IOException {
        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(TARGET.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            // R.txt lines split as java type, resource type, name and value, the value keeping its
            // spaces; keyed by resource type and name.
            linked.put(p[1] + " " + p[2], line);
        }
        Path gen = TARGET.resolve("generated-sources/r");
        // Cleared first so R classes of libraries no longer listed are not left behind.
        deleteTree(gen);
        for (Map.Entry<String, Path> pkg : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(pkg.getValue())) {
                String[] p = line.split(" ", 4);
                String value = linked.get(p[1] + " " + p[2]);
                if (value == null) continue;
                String[] v = value.split(" ", 4);
                // Type and value come from the linked table so each library's R agrees with
                // app.apk; { 0x7f010001, 0x7f010002 } becomes {0x7f010001, 0x7f010002}, and an
                // empty array ends as { }.
                types.computeIfAbsent(p[1], t -> new StringBuilder()).append(String.format("    public static %s %s = %s;%n",
                        v[0], v[2], v[3].replace("{ ", "{").replace(" }", "}").replace("{}", "{ }")));
            }
            StringBuilder r = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> r.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            Path file = gen.resolve(pkg.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, r.append("}\n"));
        }
    }

    /** Every name that both the linked table and R.java hold must have R.java's id. */
    static void checkIds(Map<String, Integer> appIds) throws IOException {
        List<String> wrong = new ArrayList<>();
        for (String line : Files.readAllLines(TARGET.resolve("R.txt"))) {
            String[] p = line.split(" ");
            // Skips int[] lines and styleable index entries, which are not ids; Integer.decode
            // reads hex values such as 0x7f010000.
            if (!p[0].equals("int") || p[1].equals("styleable")) continue;
            Integer expected = appIds.get(p[1] + "/" + p[2]);
            // Names held by only one side are not compared, and every mismatch is collected so a
            // single failure lists them all.
            if (expected != null && expected.intValue() != Integer.decode(p[3])) wrong.add(p[1] + "/" + p[2] + " " + p[3]);
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("Linked ids differ from R.java: " + wrong);
    }

    static String aapt2(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt2"));
        cmd.addAll(List.of(args));
        // aapt2 is found on the PATH; stderr is merged so a failure message carries it.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, so the process cannot stall on a full pipe;
        // frameworkExtras parses this text from the dump command.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("aapt2 " + args[0] + " failed:\n" + out);
        return out;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // An archive need not list its folders, so parents are created per file;
                // REPLACE_EXISTING lets a rerun overwrite, and copy reads only to the end of the
                // current entry.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.collect(Collectors.toList()); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path ahead of its parent folder, so each folder is empty
            // when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
