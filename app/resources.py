#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt, as the Android build would.

Links src/main/res over the unpacked AARs' res/ (android-libs/target/aars) against Debian's
framework-res.apk into target/app.ap_, then writes the R classes, with final ids: the whole table
for each package that the app's code names, and for each AAR package the symbols of its R.txt.
Last it writes Robolectric's test_config.properties, which points at the manifest and the .ap_.
"""
import os, re, shutil, subprocess, sys

app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
target = os.path.join(app, "target")
aars = os.path.join(root, "android-libs", "target", "aars")
framework = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
res = os.path.join(root, "src", "main", "res")

# The packages whose R the app's code imports; all of them share the one resource table.
CODE_PACKAGES = [
    "com.selravik.qatar.store", "com.selravik.alfuttaim.store", "io.dorrevia.ui",
    "io.dorrevia.sdk.camera", "com.selravik.kompis.base", "com.selravik.kompis.auth",
    "com.selravik.kompis.lanleza", "com.selravik.kompis.shoppinglist", "com.selravik.kompis.survey",
    "com.selravik.kompis.taskrabbit", "com.selravik.kompis.visualsearch",
    "com.selravik.kompis.instocksubscription", "com.selravik.product", "com.selravik.vision",
    "com.selravik.storeapp.scanandshop", "coil.gif",
]


def downgrade(tree):
    """Rewrites what only aapt2 reads into aapt's forms: android:lStar (API 31, unknown to the
    Android 10 framework resources) is dropped, <id> becomes <item type="id"> (a fraction <dimen> an <item> too), each <macro> is
    inlined where it is used, a layout's @id/ may define the id, and an attribute named twice in one declare-styleable is kept once, a framework attribute is not
    given a format again, and folders for API 30 and up, which name newer framework attributes,
    are left out."""
    for d in os.listdir(tree):
        if re.search(r'-v3\d', d):
            shutil.rmtree(os.path.join(tree, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(tree) for f in fs if f.endswith(".xml")]
    texts = {p: open(p, encoding="utf-8").read() for p in files}
    macros = {}
    for t in texts.values():
        for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = body.strip()
    for p, t in texts.items():
        t = "\n".join(l for l in t.split("\n") if "android:lStar" not in l)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
        if "/layout" in p:
            t = t.replace('"@id/', '"@+id/')
        for _ in range(3):
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)

        def dedupe(m):
            seen, out = set(), []
            for l in m.group(0).split("\n"):
                a = re.search(r'<attr name="([^"]+)"', l)
                if a and a.group(1) in seen and l.strip().endswith("/>"):
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(l)
            return "\n".join(out)
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
        if t != texts[p]:
            open(p, "w", encoding="utf-8").write(t)


aar_res = os.path.join(target, "aar-res")
gen = os.path.join(target, "gen")
shutil.rmtree(aar_res, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(aar_res)
os.makedirs(gen)

args = ["aapt", "package", "-f", "--auto-add-overlay", "-M", manifest, "-S", res]
libs = {}
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    m = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', m).group(1)
    rtxt = os.path.join(d, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt):
        libs[pkg] = rtxt
    if os.path.isdir(os.path.join(d, "res")):
        copy = os.path.join(aar_res, name)
        shutil.copytree(os.path.join(d, "res"), copy)
        downgrade(copy)
        args += ["-S", copy]
args += ["-I", framework, "-F", os.path.join(target, "app.ap_"), "-J", os.path.join(target, "aapt-java"),
         "--output-text-symbols", target]
os.makedirs(os.path.join(target, "aapt-java"), exist_ok=True)
subprocess.run(args, check=True)

symbols = {}  # (type, name) -> (javatype, value)
for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
    jt, typ, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(typ, name)] = (jt, value)

# android:lStar (API 31), which aapt can't link against Android 10's resources, goes back into
# the styleables that name it, with its framework id, as aapt2 would have linked it: the
# libraries' code reads it through R.styleable.X_android_lStar.
LSTAR = 0x01010647
arrays = {n for (t, n), (jt, _) in symbols.items() if t == "styleable" and jt == "int[]"}
for name in sorted(arrays):
    wants = any(l.split(" ")[2] == name + "_android_lStar"
                for r in libs.values() for l in open(r, encoding="utf-8") if " styleable " in l)
    if not wants:
        continue
    old = [int(x, 16) for x in symbols[("styleable", name)][1].strip("{ }").split(",") if x.strip()]
    new = sorted(old + [LSTAR])
    symbols[("styleable", name)] = ("int[]", "{ " + ", ".join("0x%08x" % v for v in new) + " }")
    for (t, n), (jt, v) in list(symbols.items()):
        if t == "styleable" and jt == "int" and n.startswith(name + "_") and \
                max((a for a in arrays if n.startswith(a + "_")), key=len) == name:
            symbols[(t, n)] = (jt, str(new.index(old[int(v)])))
    symbols[("styleable", name + "_android_lStar")] = ("int", str(new.index(LSTAR)))

def write_r(pkg, keys):
    by_type = {}
    for typ, name in keys:
        if (typ, name) in symbols:
            by_type.setdefault(typ, []).append(name)
    out = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        out.append("  public static final class %s {" % typ)
        for name in by_type[typ]:
            jt, value = symbols[(typ, name)]
            out.append("    public static final %s %s = %s;" % (jt, name, value.replace("{", "{ ").strip()))
        out.append("  }")
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out) + "\n")

for pkg in CODE_PACKAGES:
    write_r(pkg, list(symbols))
for pkg, rtxt in libs.items():
    if pkg in CODE_PACKAGES:
        continue
    keys = []
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ")
        if len(parts) >= 3:
            keys.append((parts[1], parts[2]))
    write_r(pkg, keys)

props = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_resource_apk=%s\n" % os.path.join(target, "app.ap_"))
    f.write("android_custom_package=com.selravik.qatar.store\n")
