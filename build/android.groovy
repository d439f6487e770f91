// Does what the Android Gradle plugin would do for this Maven build:
// - puts each AAR's classes.jar (and its libs/*.jar) on the class path;
// - links the app's resources with the AARs' resources by Debian's aapt v1 into target/resources.ap_,
//   with R for the app and a small R for each library package;
// - writes the Robolectric config that points at the manifest and the linked resources.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = 'com.tech.catti_camera'
def aarDir = new File(target, 'aars')
def rDir = new File(target, 'generated-sources/r')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def unzip = { File zip, File into ->
    if (new File(into, '.done').exists()) return
    into.mkdirs()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(into, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
    new File(into, '.done').text = ''
}

// 1. AARs onto the class path.
def libraries = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}")
    unzip(a.file, dir)
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        classes = new File(dir, 'empty.jar')
        if (!classes.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def lib = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        lib.file = jar
        extra << lib
    }
    libraries << dir
}
def all = new LinkedHashSet(project.artifacts)
all.addAll(extra)
project.artifacts = all

// 2. Resources: aapt v1 does not know some newer forms, rewritten in the unpacked copies.
libraries.each { dir ->
    def values = new File(dir, 'res/values/values.xml')
    if (values.exists() && !new File(dir, '.patched').exists()) {
        def text = values.text
        text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        text = text.replaceAll(/(<attr name="android:[^"]+") format="[^"]+"/, '$1')
        text = text.replaceAll(/<attr format="[^"]+" (name="android:[^"]+")/, '<attr $1')
        values.text = text
        new File(dir, '.patched').text = ''
    }
}
// Navigation graphs are staged as xml resources, as this aapt has no navigation type.
def appRes = new File(target, 'res-app')
appRes.deleteDir()
def appSrc = new File(base, 'src/main/res')
appSrc.eachFileRecurse { f ->
    if (f.directory) return
    def out = new File(appRes, appSrc.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
def navDir = new File(appRes, 'navigation')
def navNames = []
if (navDir.exists()) {
    navDir.listFiles().each { f ->
        navNames << (f.name - '.xml')
        new File(appRes, 'xml').mkdirs()
        f.renameTo(new File(appRes, "xml/${f.name}"))
    }
    navDir.deleteDir()
}
appRes.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.text.contains('@navigation/')) f.text = f.text.replace('@navigation/', '@xml/')
}

rDir.deleteDir()
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path, '-F', apk.path, '-S', appRes.path]
def stubRes = new File(base, 'stubs/res')
if (stubRes.exists()) cmd += ['-S', stubRes.path]
libraries.each { dir -> if (new File(dir, 'res').exists()) cmd += ['-S', new File(dir, 'res').path] }
// Ids that library layouts use (@id/x) before the layout that declares them.
def ids = new TreeSet()
libraries.each { dir ->
    if (new File(dir, 'res').exists()) new File(dir, 'res').eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /"@id\/(\w+)"/).each { ids << it[1] } }
}
def idRes = new File(target, 'res-ids/values')
idRes.mkdirs()
new File(idRes, 'ids.xml').text = '<resources>\n' + ids.collect { "    <item type=\"id\" name=\"${it}\"/>\n" }.join('') + '</resources>\n'
cmd += ['-S', idRes.parentFile.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n${err}")

// 3. R: its classes are opened so that each library's R can extend them, and navigation ids are the xml ids.
def rFile = new File(rDir, appPackage.replace('.', '/') + '/R.java')
def rText = rFile.text.replace('public static final class', 'public static class')
def xmlIds = [:]
def xmlBlock = (rText =~ /(?s)public static class xml \{(.*?)\n    \}/)
if (xmlBlock.find()) (xmlBlock.group(1) =~ /int (\w+)=(0x[0-9a-f]+);/).each { xmlIds[it[1]] = it[2] }
def nav = navNames.collect { "        public static final int ${it}=${xmlIds[it]};" }.join('\n')
rText = rText.substring(0, rText.lastIndexOf('}')) + "    public static class navigation {\n${nav}\n    }\n}\n"
rFile.text = rText
def types = (rText =~ /public static class (\w+) \{/).collect { it[1] }

def packages = [(appPackage): true, 'jp.co.cyberagent.android.gpuimage': true]
def libraryPackages = libraries.findAll { new File(it, 'R.txt').length() > 0 }.collect { dir ->
    (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}
if (stubRes.exists()) libraryPackages << 'com.minenex.common'
libraryPackages.each { pkg ->
    if (packages.put(pkg, true)) return
    def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = "package ${pkg};\n\npublic final class R {\n" +
        types.collect { "    public static final class ${it} extends ${appPackage}.R.${it} {}\n" }.join('') + "}\n"
}

// 4. Robolectric reads the manifest and the linked resources from here.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
    "android_resource_apk=${apk.path}\nandroid_custom_package=${appPackage}\n"
log.info("android.groovy: ${libraries.size()} AARs, ${packages.size()} R packages")
