#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path (target/classes) and
links the app's resources with theirs through Debian's aapt.

Debian's aapt (Android 10) rejects parts of newer library res, so each library's res is first copied with a
few fix-ups (fix() below). Outputs: R classes in target/generated-sources/r, target/resources.ap_, and
com/android/tools/test_config.properties, through which Robolectric loads them.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R is a first-commit file: they keep it and its numbers.
OWN_R = {"androidx.viewpager", "com.commit451.translationviewdraghelper"}
# android attributes newer than Debian's framework-res: dropped from the library res for aapt, and put back into
# the generated R (styleable arrays and indexes) with their platform ids, as the library code reads them.
NEWER_ATTRS = {"lStar": 16844359}
dropped = {}  # styleable -> android attributes dropped from it


def too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) >= 30


def fix(text, macros, layout):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    for styleable, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
        for attr in re.findall(r'<attr name="android:(\w+)"\s*/>', body):
            if attr in NEWER_ATTRS:
                dropped.setdefault(styleable.replace(".", "_"), set()).add(attr)
    text = re.sub(r'<attr name="android:(%s)"\s*/>' % "|".join(NEWER_ATTRS), "", text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if name.endswith(".xml"):
                with open(d, "w", encoding="utf-8") as out:
                    out.write(fix(open(s, encoding="utf-8").read(), macros, folder.startswith("layout")))
            else:
                shutil.copyfile(s, d)


# Caldroid and pdfium-android are built on the old support library; a Gradle build would jetify them. These are
# the support packages of the classes they use and their androidx packages (the class names stay the same).
JETIFY = [(b"android/support/v4/app/", b"androidx/fragment/app/"),
          (b"android/support/v4/util/", b"androidx/collection/"),
          (b"android/support/v4/view/", b"androidx/viewpager/widget/"),
          (b"android/support/annotation/", b"androidx/annotation/")]


def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out, pos, i = [data[:10]], 10, 1
    count = struct.unpack(">H", data[8:10])[0]
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def unpack():
    classes = os.path.join(target, "classes")
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        dest = os.path.join(target, "aar", os.path.basename(aar)[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                            continue
                        os.makedirs(os.path.dirname(os.path.join(classes, n)), exist_ok=True)
                        with open(os.path.join(classes, n), "wb") as out:
                            out.write(jetify(z.read(n)) if n.endswith(".class") else z.read(n))


def reads_r(aar, package):
    """True when the library's classes use its own R class."""
    needle = (package.replace(".", "/") + "/R$").encode()
    for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                if any(needle in z.read(n) for n in z.namelist() if n.endswith(".class")):
                    return True
    return False


def put_back_attrs(java):
    text = open(java, encoding="utf-8").read()
    for styleable, attrs in dropped.items():
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
        if not m:
            continue
        old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        ids = sorted(old + [NEWER_ATTRS[a] for a in attrs])
        text = text[:m.start(2)] + " " + ", ".join("0x%08x" % v for v in ids) + " " + text[m.end(2):]
        text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable,
                      lambda f: "%s%d;" % (f.group(1), ids.index(old[int(f.group(2))])), text)
        for a in attrs:
            text = text.replace(m.group(1), "public static final int %s_android_%s = %d;\n        %s"
                                % (styleable, a, ids.index(NEWER_ATTRS[a]), m.group(1)), 1)
    open(java, "w", encoding="utf-8").write(text)


def main():
    unpack()
    libres, gen = os.path.join(target, "libres"), os.path.join(target, "generated-sources", "r")
    shutil.rmtree(libres, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    args, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aar", "*"))):
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(libres, os.path.basename(aar)))
            args += ["-S", os.path.join(libres, os.path.basename(aar))]
        if package not in OWN_R and package not in packages and reads_r(aar, package):
            packages.append(package)
    main_dir = os.path.join(root, "src", "main")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(main_dir, "AndroidManifest.xml"),
           "-S", os.path.join(main_dir, "res")] + args + ["-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(packages)]
    if os.path.isdir(os.path.join(main_dir, "assets")):
        cmd += ["-A", os.path.join(main_dir, "assets")]
    subprocess.run(cmd, check=True)
    for java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        put_back_attrs(java)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ca.welvavik.giveblood\n"
                  % (os.path.join(target, "resources.ap_"), os.path.join(main_dir, "AndroidManifest.xml")))


if __name__ == "__main__":
    sys.exit(main())
