/*
 * Data-access contract over WorkRecord entries, with an update method typed by R.
 */
package dop;

import br.com.nornetro.salessimulation.entity.response.BrandsResponse;

public interface ScrollControlLinearLayoutManager<R> extends BaseDao {
    void deleteAll();

    WorkRecord getWork();

    void insert(WorkRecord workRecord);

    void query(BrandsResponse response);

    void update(R r);
}
