#!/usr/bin/env python3
"""Compile closure: which files of src/main/java (plus stubs/*/src) compile together. Runs kotlinc, then javac,
excluding each file with errors, until the rest compiles; writes the excluded list (for the pom's copy-java <excludes>).
usage (after mvn -B generate-sources): python3 tools/compile-closure.py   [env BUILD=build dir, OUT=output dir]"""
import os, re, subprocess, sys, glob, shutil
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = ROOT + '/src/main/java'
M2 = os.path.expanduser('~/.m2/repository')
BUILD0 = os.environ.get('BUILD', ROOT + '/target')
if not os.path.exists(BUILD0 + '/compile-cp.txt'):
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-DincludeScope=compile',
                    '-Dmdep.outputFile=' + BUILD0 + '/compile-cp.txt', '-Dbuild.dir=' + BUILD0], cwd=ROOT, check=True)
cp = open(BUILD0 + '/compile-cp.txt').read().strip()
cp = os.environ.get('BUILD', ROOT + '/target') + '/classes:' + cp
KJ = [M2 + '/org/jetbrains/kotlin/kotlin-compiler/2.0.21/kotlin-compiler-2.0.21.jar',
      M2 + '/org/jetbrains/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar',
      M2 + '/org/jetbrains/kotlin/kotlin-script-runtime/2.0.21/kotlin-script-runtime-2.0.21.jar',
      glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/*/*.jar')[0],
      M2 + '/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
      M2 + '/org/jetbrains/annotations/13.0/annotations-13.0.jar',
      glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar')[-1]]
BUILD = os.environ.get('BUILD', ROOT + '/target')
TMP = BUILD + '/loop'; os.makedirs(TMP, exist_ok=True)
rfiles = [f for f in glob.glob(BUILD + '/generated-sources/r/**/*.java', recursive=True)]
stubs = [f for f in glob.glob(ROOT + '/stubs/*/src/**/*.*', recursive=True) if f.endswith(('.java', '.kt')) and '/stubs/server/' not in f and '/stubs/device/' not in f] if os.path.isdir(ROOT+'/stubs') else []
allf = sorted(os.path.relpath(f, SRC) for f in glob.glob(SRC + '/**/*', recursive=True) if f.endswith(('.java', '.kt')))
excl = set()
if len(sys.argv) > 2 and sys.argv[1] == '--start':
    excl = set(l.strip() for l in open(sys.argv[2]) if l.strip())
errlog = open(os.environ.get('OUT', TMP) + '/errors.log', 'w')
def rel(p):
    p = os.path.abspath(p)
    return os.path.relpath(p, SRC) if p.startswith(SRC) else None
for it in range(40):
    inc = [f for f in allf if f not in excl]
    kts = [SRC + '/' + f for f in inc if f.endswith('.kt')] + [s for s in stubs if s.endswith('.kt')]
    javas = [SRC + '/' + f for f in inc if f.endswith('.java')] + [s for s in stubs if s.endswith('.java')]
    new = set()
    shutil.rmtree(TMP + '/kout', ignore_errors=True); os.makedirs(TMP + '/kout')
    if kts:
        open(TMP + '/kargs', 'w').write('\n'.join(kts + javas + rfiles))
        r = subprocess.run(['java', '-Xmx3g', '-cp', ':'.join(KJ), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn',
                            '-cp', cp + ':' + KJ[1], '-d', TMP + '/kout', '@' + TMP + '/kargs'], capture_output=True, text=True)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'^(\S+\.kt):\d+:\d+: error:', line)
            if m:
                errlog.write(line + '\n')
                rp = rel(m.group(1))
                if rp: new.add(rp)
        if r.returncode != 0 and not new:
            print('kotlinc failed without file errors:\n', (r.stdout + r.stderr)[-3000:]); sys.exit(1)
    if not new:
        shutil.rmtree(TMP + '/jout', ignore_errors=True); os.makedirs(TMP + '/jout')
        open(TMP + '/jargs', 'w').write('\n'.join(javas + rfiles))
        r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '--release', '17', '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '100000',
                            '-encoding', 'UTF-8', '-cp', cp + ':' + TMP + '/kout:' + KJ[1], '-d', TMP + '/jout', '@' + TMP + '/jargs'], capture_output=True, text=True)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'^(\S+\.java):\d+: error:', line)
            if m:
                errlog.write(line + '\n')
                rp = rel(m.group(1))
                if rp: new.add(rp)
        if r.returncode != 0 and not new:
            print('javac failed without file errors:\n', (r.stdout + r.stderr)[-3000:]); sys.exit(1)
    print(f'pass {it}: {len(new)} newly excluded (kt={sum(1 for n in new if n.endswith(".kt"))}), total {len(excl|new)}', flush=True)
    if not new: break
    excl |= new
open(os.environ.get('OUT', TMP) + '/excludes.txt', 'w').write('\n'.join(sorted(excl)) + '\n')
print('included', len(allf) - len(excl), 'excluded', len(excl))
