"""Unpacks each AAR that android-libs copied to target/aar-files: its files into target/aars/<group.artifact>/,
its classes.jar and libs/*.jar into target/classes, so that the module's jar holds the libraries' classes."""
import io, os, re, sys, zipfile

target = sys.argv[1]
src, aars, classes = (os.path.join(target, d) for d in ('aar-files', 'aars', 'classes'))

def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.endswith('module-info.class') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(entry))

for file in sorted(os.listdir(src)):
    name = re.sub(r'-[^-]+\.aar$', '', file)
    dest = os.path.join(aars, name)
    stamp = os.path.join(dest, '.unpacked')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(src, file)):
        continue
    with zipfile.ZipFile(os.path.join(src, file)) as aar:
        for entry in aar.infolist():
            if entry.is_dir():
                continue
            if entry.filename == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry.filename):
                unpack_jar(aar.read(entry))
            else:
                aar.extract(entry, dest)
    os.makedirs(dest, exist_ok=True)
    open(stamp, 'w').close()
