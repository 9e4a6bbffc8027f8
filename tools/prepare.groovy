// The Android part of the Maven build, run by gmavenplus at generate-sources:
//  1. stages the files that tools/sources.txt lists from src/main/java into target/staged/java;
//  2. unpacks every AAR of the dependency closure and puts its classes.jar (and libs/*.jar) on the
//     class paths of kotlinc, javac and surefire as system-scope dependencies;
//  3. runs Debian's aapt on src/main/res and the AARs' resources (with the fixes that its old
//     resource compiler needs), giving the R classes of the app and of each library, and
//     target/resources.ap_;
//  4. writes the test config from which Robolectric reads the manifest and the resources.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.model.Dependency

def manifestPackage(File manifest) { (manifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1] }

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

// ---- 1. sources -------------------------------------------------------------------------------
// both compilers build everything each time: stale classes of files no longer listed would hide errors
new File(target, 'classes').deleteDir()
new File(target, 'maven-status').deleteDir()
def staged = new File(target, 'staged/java')
staged.deleteDir()
staged.mkdirs()
def listFile = session.userProperties['sources.list'] ? new File(session.userProperties['sources.list'] as String) : new File(base, 'tools/sources.txt')
def listed = listFile.readLines()*.trim().findAll { it && !it.startsWith('#') }
listed.each { rel ->
    def src = new File(base, 'src/main/java/' + rel)
    if (!src.isFile()) throw new IllegalStateException("tools/sources.txt names a missing file: $rel")
    def dst = new File(staged, rel)
    dst.parentFile.mkdirs()
    Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING)
}
log.info("Staged ${listed.size()} listed sources")

// ---- 2. AARs ----------------------------------------------------------------------------------
def aarRoot = new File(target, 'aar')
def aars = []
if (!new File(frameworkRes).exists()) throw new IllegalStateException("$frameworkRes is missing: apt-get install aapt android-framework-res")
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.isDirectory()) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        new File(dir, '.done').text = ''
    }
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
    jars.eachWithIndex { jar, i ->
        def d = new Dependency()
        d.groupId = 'aar.' + a.groupId
        d.artifactId = a.artifactId + (i == 0 ? '' : '-lib' + i)
        d.version = a.version
        d.scope = 'system'
        d.systemPath = jar.absolutePath
        project.model.addDependency(d)
    }
    aars << [artifact: a, dir: dir]
}
project.setResolvedArtifacts(null)
project.setDependencyArtifacts(null)
log.info("Unpacked ${aars.size()} AARs onto the class path")

// ---- 3. resources -----------------------------------------------------------------------------
def resRoot = new File(target, 'aar-res')
resRoot.deleteDir()
def usedIds = new TreeSet<String>()
def definedIds = new HashSet<String>()
def resDirs = []
def macros = [:]
aars.each { aar ->
    def r = new File(aar.dir, 'res')
    if (r.isDirectory()) r.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
}
def inlineMacros = { String text ->
    for (int round = 0; round < 5 && text.contains('@macro/'); round++)
        text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
    text
}
aars.each { aar ->
    def res = new File(aar.dir, 'res')
    if (!res.isDirectory()) return
    def out = new File(resRoot, aar.dir.name)
    res.eachDir { folder ->
        def v = (folder.name =~ /-v(\d+)/)
        if (v.find() && (v.group(1) as int) >= 30) return
        folder.eachFile { f ->
            def dst = new File(out, folder.name + '/' + f.name)
            dst.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) {
                Files.copy(f.toPath(), dst.toPath())
                return
            }
            def text = inlineMacros(f.getText('UTF-8'))
            (text =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { usedIds << it[1] }
            if (folder.name.startsWith('values')) {
                // old aapt: ids as items, macros inlined, no formats on android: attributes,
                // fractions as typed items, no android:lStar
                text = text.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
                text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<id name="([^"]+)">[^<]*<\/id>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<attr name="(android:[^"]+)" format="[^"]+"\s*\/>/, '<attr name="$1"/>')
                text = text.replaceAll(/<attr format="[^"]+" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = text.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                (text =~ /<item type="id" name="([^"]+)"/).each { definedIds << it[1] }
            } else {
                text = text.replaceAll(/\s+android:lStar="[^"]*"/, '')
            }
            dst.setText(text, 'UTF-8')
        }
    }
    if (out.isDirectory()) resDirs << out
}
def extraRes = new File(target, 'aar-res/_ids/values')
extraRes.mkdirs()
new File(extraRes, 'ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        usedIds.findAll { !definedIds.contains(it) }.collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') +
        '\n</resources>\n', 'UTF-8')

def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
def symDir = new File(target, 'aapt')
symDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path]
def appRes = new File(base, 'src/main/res')
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-S', extraRes.parentFile.path]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def extraPackages = (project.properties['r.extra.packages'] ?: '').split(/[,\s]+/).findAll { it }
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
cmd += ['-I', frameworkRes, '-J', rDir.path, '-F', apk.path, '--output-text-symbols', symDir.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

// library R classes: each AAR's own R.txt names its fields, the app's symbol table gives the values
def symbols = [:]
new File(symDir, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    symbols[p[1] + ' ' + p[2]] = [p[0], p[3]]
}
def appPackages = [] as Set
appPackages << manifestPackage(new File(base, 'src/main/AndroidManifest.xml'))
appPackages.addAll(extraPackages)
def libraryFields = [:].withDefault { [:].withDefault { new TreeMap() } }
aars.each { aar ->
    def rtxt = new File(aar.dir, 'R.txt')
    def manifest = new File(aar.dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || rtxt.length() == 0 || !manifest.exists()) return
    def pkg = manifestPackage(manifest)
    if (appPackages.contains(pkg)) return
    rtxt.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length < 4) return
        def sym = symbols[p[1] + ' ' + p[2]]
        def value = sym ? sym[1] : (p[0] == 'int[]' ? '{ }' : '0')
        libraryFields[pkg][p[1]][p[2]] = [p[0], value]
    }
}
libraryFields.each { pkg, types ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    types.each { type, fields ->
        sb << "  public static final class $type {\n"
        fields.each { name, tv -> sb << "    public static final ${tv[0]} $name = ${tv[1]};\n" }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.setText(sb.toString(), 'UTF-8')
}
log.info("aapt made R for ${appPackages.size()} app package(s) and ${libraryFields.size()} library package(s)")

// ---- 4. Robolectric's test config -------------------------------------------------------------
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.setText("""android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_resources=${appRes.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackages[0]}
""", 'UTF-8')
