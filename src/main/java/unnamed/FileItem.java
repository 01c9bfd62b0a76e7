package unnamed;

/**
 * One recording in a folder list: where the file is and the name shown for it.
 */
public class FileItem {

    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
