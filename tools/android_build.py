"""Build steps Maven runs for the app (app/pom.xml), and the count of first-commit files in the build.

  android_build.py build <app target dir> <maven local repo>
      stages ../src/main/java less excluded-sources.txt into target/staged-java, compiles src/main/res with the
      libraries' res (from android-libs/target/aars) by Debian's aapt into target/resources.ap_, and writes the
      R classes of the app and of each library into target/generated-sources/r.
  android_build.py count
      prints "N of M first-commit source files built".
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the code reads for the app's own resources (modules of the original app, merged here).
EXTRA_R_PACKAGES = ['od', 'resources', 'com.obterel.design_system']
ANDROID_ALL = 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'


def excluded():
    """Paths (relative to the root) that the build leaves out: the first word of each line of excluded-sources.txt."""
    with open(os.path.join(ROOT, 'excluded-sources.txt')) as f:
        return {line.split()[0] for line in f if line.strip() and not line.startswith('#')}


def count():
    def git(*args):
        return subprocess.run(['git'] + list(args), cwd=ROOT, capture_output=True, text=True, check=True).stdout
    first = git('rev-list', '--max-parents=0', 'HEAD').split()[-1]
    files = [f for f in git('ls-tree', '-r', '--name-only', first, 'src/main/java').split('\n') if f.endswith(('.kt', '.java'))]
    moved = {}
    for line in git('diff', '-M', '--name-status', first, '--', 'src/main/java').splitlines():
        parts = line.split('\t')
        if parts[0].startswith('R'):
            moved[parts[1]] = parts[2]
    out = excluded()
    built = 0
    for f in files:
        now = moved.get(f, f)
        part = re.match(r'(.*)\.\d+(\.(kt|java))$', now)
        if part and not os.path.exists(os.path.join(ROOT, now)):
            now = part.group(1) + part.group(2)  # a second part, merged into the first
        built += os.path.exists(os.path.join(ROOT, now)) and now not in out
    print(f'{built} of {len(files)} first-commit source files built')


def stage(target):
    staged = os.path.join(target, 'staged-java')
    out = excluded()
    wanted = set()
    for folder, _, names in os.walk(JAVA):
        for name in names:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, ROOT)
            if rel in out or not name.endswith(('.kt', '.java')):
                continue
            dest = os.path.join(staged, os.path.relpath(path, JAVA))
            wanted.add(dest)
            if not os.path.exists(dest) or os.path.getmtime(dest) < os.path.getmtime(path):
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)
    for folder, _, names in os.walk(staged):
        for name in names:
            if os.path.join(folder, name) not in wanted:
                os.remove(os.path.join(folder, name))


# --- resources -------------------------------------------------------------------------------------------------

def rewrite_values(text, macros):
    """What Debian's aapt v1 cannot read in newer libraries' values, written the way it can."""
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        return re.sub(r'<attr [^>]*name="android:[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_library_res(aars, dest):
    """Each library's res, rewritten for aapt v1, as dest/<library>; returns [(library, res dir, package)]."""
    libs, macros = [], {}
    for lib in sorted(os.listdir(aars)):
        res = os.path.join(aars, lib, 'res')
        if os.path.isdir(res):
            for folder, _, names in os.walk(res):
                for name in names:
                    if folder.endswith('values') or '/values' in folder:
                        with open(os.path.join(folder, name), encoding='utf-8') as f:
                            for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', f.read()):
                                macros[m.group(1)] = m.group(2)
    for lib in sorted(os.listdir(aars)):
        manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        with open(manifest, encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(aars, lib, 'res')
        out = os.path.join(dest, lib)
        if os.path.isdir(res) and any(os.scandir(res)):
            shutil.rmtree(out, ignore_errors=True)
            for folder, _, names in os.walk(res):
                for name in names:
                    src = os.path.join(folder, name)
                    to = os.path.join(out, os.path.relpath(src, res))
                    os.makedirs(os.path.dirname(to), exist_ok=True)
                    if name.endswith('.xml'):
                        with open(src, encoding='utf-8') as f:
                            text = rewrite_values(f.read(), macros)
                        with open(to, 'w', encoding='utf-8') as f:
                            f.write(text)
                    else:
                        shutil.copy2(src, to)
            libs.append((lib, out, package))
        else:
            libs.append((lib, None, package))
    return libs


def extra_android_package(work, android_all):
    """A resource package named android (id 0x01) that declares, with their API-35 ids, the public android.R
    entries that Debian's framework-res (API 29) lacks, so that newer libraries' res link against them."""
    apk = os.path.join(work, 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):', dump))
    types = ['attr', 'color', 'dimen', 'drawable', 'id', 'integer', 'bool', 'string', 'style', 'array', 'fraction']
    javap = subprocess.run(['javap', '-constants', '-classpath', android_all] + [f'android.R${t}' for t in types],
                           capture_output=True, text=True, check=True).stdout
    entries, kind = [], None
    for line in javap.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and f'{kind}/{m.group(1)}' not in have:
            entries.append((kind, m.group(1), int(m.group(2)) & 0xffffffff))
    values = {
        'attr': '<attr name="{}"/>', 'color': '<color name="{}">#00000000</color>',
        'dimen': '<dimen name="{}">0dp</dimen>', 'drawable': '<drawable name="{}">#00000000</drawable>',
        'id': '<item type="id" name="{}"/>', 'integer': '<integer name="{}">0</integer>',
        'bool': '<bool name="{}">false</bool>', 'string': '<string name="{}"></string>',
        'style': '<style name="{}"/>', 'array': '<array name="{}"/>',
        'fraction': '<fraction name="{}">0%</fraction>'}
    res = os.path.join(work, 'android-extra', 'res', 'values')
    os.makedirs(res, exist_ok=True)
    with open(os.path.join(res, 'values.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(values[k].format(n) + '\n' for k, n, _ in entries) + '</resources>\n')
    with open(os.path.join(res, 'public.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<public type="{k}" name="{n}" id="0x{i:08x}"/>\n'
                                         for k, n, i in entries) + '</resources>\n')
    manifest = os.path.join(work, 'android-extra', 'AndroidManifest.xml')
    with open(manifest, 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', manifest, '-S', os.path.dirname(res),
                    '-F', apk], check=True)
    return apk


def declared_ids(dirs, dest):
    """Every @id/x that a resource names, declared, since aapt v1 rejects a reference ahead of its @+id."""
    names = set()
    for d in dirs:
        for folder, _, files in os.walk(d):
            for name in files:
                if name.endswith('.xml'):
                    with open(os.path.join(folder, name), encoding='utf-8', errors='replace') as f:
                        names.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', f.read()))
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    with open(os.path.join(dest, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{n}"/>\n' for n in sorted(names)) + '</resources>\n')
    return dest


def r_class(package, symbols, names=None):
    """Java source of package.R with the given R.txt symbols (restricted to names, when given)."""
    by_type = {}
    for kind, rtype, name, value in symbols:
        if names is None or (rtype, name) in names:
            by_type.setdefault(rtype, []).append((kind, name, value))
    out = [f'package {package};\n\npublic final class R {{']
    for rtype in sorted(by_type):
        out.append(f'  public static final class {rtype} {{')
        for kind, name, value in by_type[rtype]:
            java = 'int[]' if kind == 'int[]' else 'int'
            out.append(f'    public static final {java} {name} = {value};')
        out.append('  }')
    out.append('}\n')
    return '\n'.join(out)


def read_symbols(path):
    symbols = []
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
            symbols.append((kind, rtype, name, value.replace('{ ', '{').replace(' }', '}')))
    return symbols


def resources(target, repo):
    work = os.path.join(target, 'aapt')
    os.makedirs(work, exist_ok=True)
    libs = copy_library_res(os.path.join(ROOT, 'android-libs', 'target', 'aars'), os.path.join(work, 'libs'))
    extra = extra_android_package(work, os.path.join(repo, ANDROID_ALL))
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    lib_res = [res for _, res, _ in libs if res]
    ids = declared_ids([app_res] + lib_res, os.path.join(work, 'ids'))
    gen = os.path.join(work, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M',
               os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK, '-I', extra, '-J', gen,
               '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', work, '-S', app_res]
    for res in lib_res + [ids]:
        command += ['-S', res]
    subprocess.run(command, check=True)
    symbols = read_symbols(os.path.join(work, 'R.txt'))
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    packages = {}
    for lib, _, package in libs:
        txt = os.path.join(ROOT, 'android-libs', 'target', 'aars', lib, 'R.txt')
        if os.path.exists(txt) and package != 'ru.obterel.android':
            names = packages.setdefault(package, set())
            names.update((rtype, name) for _, rtype, name, _ in read_symbols(txt))
    for package in ['ru.obterel.android'] + EXTRA_R_PACKAGES:
        packages[package] = None
    for package, names in packages.items():
        if names is not None and not names:
            continue
        path = os.path.join(r_dir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(r_class(package, symbols, names))


if __name__ == '__main__':
    if sys.argv[1] == 'count':
        count()
    else:
        stage(sys.argv[2])
        resources(sys.argv[2], sys.argv[3])
