// Shim: androidx.work.impl.WorkDatabase_Impl as the decompiled copy names it (the database a WorkSpecDao queries).
package N1;

public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(androidx.work.impl.WorkDatabase real) {
        super(real);
    }
}
