package app.sync;

import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.lanvinix.core.offline.CoreDatabase_Impl;

public final class DeleteByIdTask implements Callable {
    public final DocumentRepository repository;
    public final long id;

    public DeleteByIdTask(DocumentRepository repository, long id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        DocumentRepository repository = this.repository;
        V1.e_2 statement = (I1.h_2) repository.deleteByIdStatement;
        o1.t_2 roomDatabase = (CoreDatabase_Impl) repository.database;
        u1.i_2 acquire = statement.a();
        // The id is bound to parameter 1 before execution.
        acquire.s(this.id, 1);
        try {
            roomDatabase.c();
            try {
                acquire.b();
                // Reached only when execution returns normally; the inner finally runs either way.
                roomDatabase.o();

            } finally {
                roomDatabase.j();
            }
        } finally {
            // Handed back even when execution or either database call throws.
            statement.l(acquire);
        }
        return Unit.INSTANCE;
    }
}
