#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources) in place of the Android Gradle plugin.

1. Unpacks the classes of every AAR dependency (classes.jar, libs/*.jar) into target/classes, test-only
   AARs into target/test-classes; META-INF/*.kotlin_module is kept.
2. Copies each AAR's res/ with the smallest fixes Debian's aapt (Android 10) needs.
3. Runs aapt over src/main/res and the libraries' res and assets: the resources file Robolectric loads
   (target/resources.ap_), R.java for the app and R.txt.
4. Writes one R class per library package from its own R.txt, with the merged ids.
5. Points Robolectric at the resources file (com/android/tools/test_config.properties).
Usage: prepare.py <target dir> <local Maven repository>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

TARGET, REPO = os.path.abspath(sys.argv[1]), sys.argv[2]
BASE = os.path.dirname(TARGET)
APP_PACKAGE = "com.calnerix.bills"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAR_MAIN, AAR_TEST = os.path.join(TARGET, "aar/main"), os.path.join(TARGET, "aar/test")
RES_DIR = os.path.join(TARGET, "aar-res")
R_SRC = os.path.join(TARGET, "generated-sources/r")
AP = os.path.join(TARGET, "resources.ap_")
ASSETS = os.path.join(TARGET, "aar-assets")  # the libraries' assets (libphonenumber's metadata)


def aars(folder):
    return {f: os.path.join(folder, f) for f in sorted(os.listdir(folder)) if f.endswith(".aar")} \
        if os.path.isdir(folder) else {}


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            tmp = os.path.join(TARGET, "aar/tmp.jar")
            with open(tmp, "wb") as out:
                out.write(z.read(name))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    j.extract(entry, dest)
            os.remove(tmp)


def stamp_ok(path, key):
    return os.path.exists(path) and open(path).read() == key


def fix_res(res):
    """The smallest changes Debian's aapt needs to read the libraries' res, each tied to an error seen."""
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:  # aapt 10 knows no qualifier above its own API level
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                macros.update(dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text)))
    for _ in range(5):  # macros may name other macros
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            text = orig = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                              lambda m: re.sub(r'<attr ([^>]*name="android:[^>]*)>',
                                                   lambda a: "<attr " + re.sub(r'\s*format="[^"]*"', "", a.group(1)) + ">",
                                                   m.group(1)),
                              text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)


def pom_deps(coords):
    g, a, v = coords
    pom = os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
    if not os.path.exists(pom):
        return []
    root = ET.parse(pom).getroot()
    ns = root.tag[: root.tag.index("}") + 1] if root.tag.startswith("{") else ""
    deps = root.find(f"{ns}dependencies")
    return [] if deps is None else [(d.findtext(f"{ns}groupId"), d.findtext(f"{ns}artifactId")) for d in deps]


def coords_of(name):
    """groupId.artifactId-version.aar back to its coordinates, by the POMs in the local repository."""
    stem = name[:-4]
    for i in [m.start() for m in re.finditer(r"-", stem)]:
        ga, v = stem[:i], stem[i + 1:]
        for j in [m.start() for m in re.finditer(r"\.", ga)]:
            g, a = ga[:j], ga[j + 1:]
            if os.path.exists(os.path.join(REPO, g.replace(".", "/"), a, v)):
                return g, a, v
    raise SystemExit(f"no coordinates for {name}")


def dependents_first(names):
    coords = {n: coords_of(n) for n in names}
    by_ga = {(c[0], c[1]): n for n, c in coords.items()}
    deps = {n: [by_ga[d] for d in pom_deps(coords[n]) if d in by_ga] for n in names}
    order, seen = [], set()

    def visit(n):
        if n in seen:
            return
        seen.add(n)
        for d in deps[n]:
            visit(d)
        order.append(n)
    for n in sorted(names):
        visit(n)
    return list(reversed(order))  # every library before the libraries it depends on


def read_rtxt(path):
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def write_r(package, symbols, merged):
    types = {}
    for kind, typ, name, _ in symbols:
        key = (kind, typ, name)
        if key in merged:
            types.setdefault(typ, {})[name] = (kind, merged[key])
    lines = [f"package {package};", "", "public final class R {"]
    for typ in sorted(types):
        lines.append(f"  public static final class {typ} {{")
        for name, (kind, value) in sorted(types[typ].items()):
            if kind == "int[]":
                lines.append(f"    public static final int[] {name} = {value.strip()};")
            else:
                lines.append(f"    public static final int {name} = {value.strip()};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(R_SRC, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def lstar_apk():
    """core reads android:lStar (API 31), which Android 10's framework-res lacks: a tiny package
    declaring it under its public id is given to aapt as a second -I."""
    out = os.path.join(TARGET, "aar/lstar.apk")
    if os.path.exists(out):
        return out
    src = os.path.join(TARGET, "aar/lstar")
    os.makedirs(os.path.join(src, "res/values"), exist_ok=True)
    open(os.path.join(src, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(src, "res/values/attrs.xml"), "w").write(
        '<resources>\n  <attr name="lStar" format="float"/>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(src, "AndroidManifest.xml"),
                    "-S", os.path.join(src, "res"), "-I", FRAMEWORK, "-F", out], check=True)
    return out


def main():
    main_aars, test_aars = aars(AAR_MAIN), aars(AAR_TEST)
    classes, test_classes = os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")
    for name, path in main_aars.items():
        stamp = os.path.join(TARGET, "aar", name + ".classes")
        if not stamp_ok(stamp, "1"):
            unpack_classes(path, classes)
            open(stamp, "w").write("1")
    for name, path in test_aars.items():
        stamp = os.path.join(TARGET, "aar", name + ".test-classes")
        if name not in main_aars and not stamp_ok(stamp, "1"):
            unpack_classes(path, test_classes)
            open(stamp, "w").write("1")

    libs = []  # (name, res dir, package, R.txt)
    for name in dependents_first(list(main_aars)):
        dest = os.path.join(RES_DIR, name)
        if not os.path.exists(os.path.join(dest, ".done")):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(main_aars[name]) as z:
                for entry in z.namelist():
                    if entry.startswith(("res/", "assets/")) or entry in ("R.txt", "AndroidManifest.xml"):
                        z.extract(entry, dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_res(os.path.join(dest, "res"))
            open(os.path.join(dest, ".done"), "w").write("1")
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = ET.parse(manifest).getroot().get("package") if os.path.exists(manifest) else None
        res = os.path.join(dest, "res")
        libs.append((name, res if os.path.isdir(res) and os.listdir(res) else None, package,
                     os.path.join(dest, "R.txt")))
        if os.path.isdir(os.path.join(dest, "assets")):
            shutil.copytree(os.path.join(dest, "assets"), ASSETS, dirs_exist_ok=True)

    app_res, manifest = os.path.join(BASE, "src/main/res"), os.path.join(BASE, "src/main/AndroidManifest.xml")
    inputs = hashlib.sha1()
    for root, _, files in sorted(os.walk(app_res)):
        for f in sorted(files):
            p = os.path.join(root, f)
            inputs.update(p.encode() + open(p, "rb").read())
    inputs.update(open(manifest, "rb").read() + "|".join(n for n, *_ in libs).encode())
    key = inputs.hexdigest()
    stamp = os.path.join(TARGET, "aar/resources.stamp")
    rtxt_dir = os.path.join(TARGET, "r-txt")
    if not stamp_ok(stamp, key) or not os.path.exists(AP):
        shutil.rmtree(R_SRC, ignore_errors=True)
        os.makedirs(R_SRC)
        os.makedirs(rtxt_dir, exist_ok=True)
        cmd = ["aapt", "package", "-f", "-M", manifest, "-S", app_res]
        for _, res, _, _ in libs:
            if res:
                cmd += ["-S", res]
        if os.path.isdir(ASSETS):
            cmd += ["-A", ASSETS]
        cmd += ["--auto-add-overlay", "--no-version-vectors", "-I", FRAMEWORK, "-I", lstar_apk(),
                "-F", AP, "-m", "-J", R_SRC, "--output-text-symbols", rtxt_dir]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode:
            sys.stderr.write(r.stdout + r.stderr)
            raise SystemExit("aapt failed")
        merged = {(k, t, n): v for k, t, n, v in read_rtxt(os.path.join(rtxt_dir, "R.txt"))}
        per_package = {}
        for _, _, package, rtxt in libs:
            if package and package != APP_PACKAGE and os.path.exists(rtxt):
                per_package.setdefault(package, set()).update(
                    (k, t, n, "") for k, t, n, _ in read_rtxt(rtxt))
        for package, symbols in per_package.items():
            write_r(package, sorted(symbols), merged)
        open(stamp, "w").write(key)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write(f"android_resource_apk={AP}\n")


if __name__ == "__main__":
    main()
