package dop;

public interface ScrollControlLinearLayoutManager<R> extends BaseDao {
    void deleteAll();

    WorkRecord getWork();

    void insert(WorkRecord workRecord);

    void query(BrandsResponse response);

    void update(R r);
}
