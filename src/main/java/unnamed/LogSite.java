/*
 * Describes the place a log call came from by class, method, line and file name, with an optional
 * file path, and formats them in toString. FACTORY holds one shared UnknownStackFrame instance.
 */
package unnamed;

public abstract class LogSite implements SiteKey
{
    public static final UnknownStackFrame FACTORY;
    
    static {
        FACTORY = new UnknownStackFrame();
    }

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();
    
    /**
     * The default null keeps the filePath part out of toString; subclasses override it to supply a
     * path.
     */
    public String getFilePath() {
        return null;
    }
    
    @Override
    public final String toString() {
        // Example output: "LogSite{ class=a.Foo, method=run, line=42, file=Foo.java }".
        final StringBuilder sb = new StringBuilder("LogSite{ class=");
        sb.append(this.getClassName());
        sb.append(", method=");
        sb.append(this.getMethodName());
        sb.append(", line=");
        sb.append(this.getLineNumber());
        // The file and path parts appear only when non-null, while class and method are always
        // printed, as "null" when absent.
        if (this.getFileName() != null) {
            sb.append(", file=");
            sb.append(this.getFileName());
        }
        if (this.getFilePath() != null) {
            sb.append(", filePath=");
            sb.append(this.getFilePath());
        }
        sb.append(" }");
        return sb.toString();
    }
}
