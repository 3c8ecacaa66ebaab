/*
 * Runs as one pass from main, and it skips all work when a SHA-256 stamp of the inputs matches the
 * stamp saved by the last finished run and the outputs still exist. Otherwise it clears the
 * previous extraction and unpacks each AAR in sorted order. It copies library classes out and
 * records their names so the next run can delete them. It rewrites library res folders in place
 * through adapt and styleables, then hands them to a single aapt call. The app's generated R
 * becomes the base that every library package's R extends, and the stamp is written last so a
 * failed run is redone next time.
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
 * Build-time step (run by maven-antrun in generate-sources): unpacks the AARs Maven resolved, puts their classes
 * into target/classes, adapts their resources to Debian's aapt (v1), runs aapt once over the app's and the libraries'
 * resources, writes R for the app and for each library package, and Robolectric's test_config.properties.
 *
 * Args: aarFiles aarDir classesDir manifest res assets framework rDir resourceApk testConfig
 */
public class AarRes {
    public static void main(String[] a) throws Exception {
        // Expects the ten paths in the order given in the class comment; fewer arguments end in
        // ArrayIndexOutOfBoundsException.
        Path aarFiles = Paths.get(a[0]), aarDir = Paths.get(a[1]), classes = Paths.get(a[2]);
        Path manifest = Paths.get(a[3]), res = Paths.get(a[4]), assets = Paths.get(a[5]), framework = Paths.get(a[6]);
        Path rDir = Paths.get(a[7]), apk = Paths.get(a[8]), testConfig = Paths.get(a[9]);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting keeps the fingerprint, the extraction order and the -S order passed to aapt
            // the same from run to run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        String stamp = fingerprint(aars, framework, manifest, res, assets);
        Path stampFile = aarDir.resolve("stamp");
        // A matching stamp alone is not enough: deleting the apk, the test config or the class
        // list also forces a full rebuild.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
                && Files.exists(testConfig) && Files.exists(classes.resolve("META-INF/aar-classes.list"))) {
            System.out.println("AarRes: up to date");
            return;
        }
        // This also deletes the stamp, so a run that stops part way never looks up to date
        // afterwards.
        deleteTree(aarDir);
        Files.createDirectories(aarDir);
        Files.createDirectories(classes);
        Path list = classes.resolve("META-INF/aar-classes.list");
        // classesDir also holds the project's own compiled classes, so only the files listed by
        // the previous run are removed; the directories they created stay.
        if (Files.exists(list)) {
            for (String f : Files.readAllLines(list)) Files.deleteIfExists(classes.resolve(f));
        }
        List<String> extracted = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unzip(aar, dir);
            Path jar = dir.resolve("classes.jar");
            // Names are relative jar entry paths, so each line of the list resolves back against
            // classes. A class in a later jar overwrites one of the same name, and the duplicate
            // line is harmless to deleteIfExists.
            if (Files.exists(jar)) extracted.addAll(unzipClasses(jar, classes));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
                        extracted.addAll(unzipClasses(j, classes));
                }
            }
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // Only the first package attribute counts; a library manifest without one gets no
                // R class.
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (pm.find()) packages.add(pm.group(1));
            }
            Path r = dir.resolve("res");
            // Only res folders holding at least one regular file are adapted and passed to aapt.
            if (Files.isDirectory(r) && hasFiles(r)) {
                adapt(r);
                resDirs.add(r);
            }
        }
        Files.createDirectories(list.getParent());
        // Written even when empty, because the up-to-date check requires this file to exist.
        Files.write(list, extracted);

        String appPackage = packageOf(manifest);
        // Without this, the loop below would overwrite the app's real R with a class that extends
        // itself.
        packages.remove(appPackage);
        Path gen = aarDir.resolve("gen");
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // -m puts R.java under package folders in gen. aapt gives precedence to the first matching
        // -S folder, so the app's res, added first, wins over library resources of the same name.
        // --auto-add-overlay lets resources found only in later folders be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(),
                "-F", apk.toString()));
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt output goes straight to the build log; a non-zero exit throws before the stamp is
        // written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        deleteTree(rDir);
        String appDir = appPackage.replace('.', '/');
        String rJava = Files.readString(gen.resolve(appDir).resolve("R.java"));
        // The nested classes lose final so that the library R classes below can extend them.
        rJava = rJava.replace("public static final class ", "public static class ");
        write(rDir.resolve(appDir).resolve("R.java"), rJava);
        List<String> kinds = new ArrayList<>();
        // The pattern matches the rewritten text, so it finds every nested class name, for example
        // string or layout.
        Matcher km = Pattern.compile("public static class (\\w+) \\{").matcher(rJava);
        while (km.find()) kinds.add(km.group(1));
        // For a library package a.b this writes a.b.R with string extends app.R.string, so
        // a.b.R.string.x reaches the app's field through inheritance.
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (String k : kinds)
                sb.append("    public static class ").append(k).append(" extends ").append(appPackage).append(".R.")
                        .append(k).append(" {}\n");
            sb.append("}\n");
            write(rDir.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.toString());
        }
        // Absolute paths make the properties independent of the directory the tests run from.
        write(testConfig, "android_merged_manifest=" + manifest.toAbsolutePath() + "\nandroid_resource_apk="
                + apk.toAbsolutePath() + "\nandroid_custom_package=" + appPackage + "\n");
        Files.writeString(stampFile, stamp);
        System.out.println("AarRes: " + aars.size() + " AARs, " + resDirs.size() + " resource folders, R for "
                + (packages.size() + 1) + " packages");
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Rewrites the aapt2-only constructs of a library's resources so that aapt v1 reads them. */
    static void adapt(Path res) throws IOException {
        // All macros are gathered from every values folder before any file is rewritten, so a
        // macro can be used in a file other than the one defining it; with duplicate names, the
        // last file in sorted order wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            // Matches values, values-v21 and the like by the parent folder name.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = macro.matcher(s).replaceAll("");
                // For example, <id name="x"/> and <id name="x"></id> both become <item type="id"
                // name="x"/>.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // For example, <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                s = styleables(s);
            } else {
                // Outside values folders, id references are turned into declarations so aapt
                // creates ids that would otherwise be undefined.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Up to five passes resolve macros that refer to other macros. For example, a defined
            // as @macro/b needs two passes. An unknown name is left as written, and chains deeper
            // than five keep their @macro/ text.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            // Only files that actually changed are rewritten.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /** Inside each declare-styleable: drops a repeated attr, and format= on android: attrs. */
    static String styleables(String s) {
        // DOTALL lets a styleable span lines, and the reluctant body stops each match at its own
        // closing tag.
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        // Matches both a self-closing attr and one whose body holds enum or flag children.
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        while (m.find()) {
            // The seen set is fresh for each styleable, so the same attr in two different
            // styleables is kept in both.
            Set<String> seen = new HashSet<>();
            Matcher am = attr.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (am.find()) {
                String t = am.group();
                // The first occurrence is kept. A later attr with the same name is replaced by
                // nothing, even if it carries a body.
                if (!seen.add(am.group(1))) t = "";
                else if (am.group(1).startsWith("android:")) t = t.replaceAll("\\s+format=\"[^\"]*\"", "");
                am.appendReplacement(body, Matcher.quoteReplacement(t));
            }
            am.appendTail(body);
            // quoteReplacement stops $ or \ in the XML from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path lands outside the target folder, for example one
                // starting with ../, is skipped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<String> unzipClasses(Path jar, Path to) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Manifest files are skipped, so they are neither copied nor listed.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                names.add(e.getName());
            }
        }
        return names;
    }

    /** AARs and the framework by name and size, the app's manifest, res and assets by content. */
    static String fingerprint(List<Path> aars, Path framework, Path... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files = new ArrayList<>();
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                files.addAll(s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()));
            }
        }
        List<Path> named = new ArrayList<>(aars);
        named.add(framework);
        for (Path p : named) md.update((p + ":" + Files.size(p) + "\n").getBytes(StandardCharsets.UTF_8));
        for (Path p : files) {
            md.update(p.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Files.readAllBytes(p));
        }
        // Gives 64 lowercase hex characters, which are compared as a string against the stamp
        // file.
        return HexFormat.of().formatHex(md.digest());
    }

    static void write(Path f, String s) throws IOException {
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
    }

    /**
     * Reverse order deletes children before their parents; a missing directory is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
