package crash;

/** The build id of one native library for one architecture. */
public class BuildIdInfo {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildIdInfo(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }
}
