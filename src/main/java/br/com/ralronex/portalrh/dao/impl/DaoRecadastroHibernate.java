/*
 * Spring repository for re-registration records. Saves of records that already carry an id go
 * through merge, and it can look up an employee's most recent re-registration by person id. It
 * also reads a submission's stored report file as bytes with plain SQL, closing both the result
 * set and its statement itself.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRecadastro;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRecadastro")
public class DaoRecadastroHibernate extends DaoSequenciaHibernate<RecadastroEntity, Long> implements RepositoryRecadastro {

    private static final long serialVersionUID = 6470849264009266286L;

    public DaoRecadastroHibernate() {
        super(RecadastroEntity.class);
    }

    /**
     * A re-registration saved before comes back detached from the session-scoped form. Hibernate 3.6
     * cannot update a detached entity whose orphan-removing one-to-one (recadastroEnvio) is null,
     * so a saved one is merged and the persistent copy returned.
     */
    @Override
    public RecadastroEntity saveOrUpdate(RecadastroEntity recadastro) {
        if (recadastro.getId() != null) {
            return getEloDaoSupport().merge(recadastro);
        }
        return super.saveOrUpdate(recadastro);
    }
    
    @Override
    public RecadastroEntity carregarUltimoRecadastro(RhFuncionarioEntity funcionario){
    	
    	StringBuilder hql = new StringBuilder();
    	hql.append(" select rec from Recadastro rec");
    	// The person id is concatenated into the HQL. Descending dataCriacao puts the newest
    	// record first, and that record is the one returned.
    	hql.append(" where rec.recadastroRhPessoa.pessoa.id = "+funcionario.getRhPessoa().getId().getPessoa().getId());
    	hql.append(" order by rec.dataCriacao desc ");
    
    	List<RecadastroEntity> recadastros = findByHql(hql.toString());
    	
    	// When nothing matches, the method returns null rather than throwing.
    	if (EloListUtils.safeIsEmpty(recadastros)) {
    		return null;
    	}
    	return  recadastros.get(0);
    }


    @Override
    public byte[] getRelatorio(RecadastroEnvioEntity recadastro) {
    	StringBuilder sql = new StringBuilder();
    	sql.append("select a.arquivo from eloarquivo.arquivo_content a ");
        sql.append(" left outer join rhrequisicaoportalrharquivo r ");
        sql.append(" on a.id = r.idarquivo ");
        // The where clause tests columns of the outer-joined table, so only content rows that have
        // a matching link row for this entity and request come back.
        sql.append(" where r.entidade =  ");
        sql.append(recadastro.getRequisicao().getId().getEntidade().getId());
        sql.append(" and r.requisicaoportalrh =");
        sql.append(recadastro.getRequisicao().getId().getRequisicao());
       
    	try {
			ResultSet rs = 	EloSqlUtils.executeQuery(sql.toString(), new Object[0]);
			try {
				// The result of next is not checked. With no row, getBytes throws SQLException,
				// which is caught below, so the method ends by returning null.
				rs.next();
				return rs.getBytes("arquivo");
			} finally {
				Statement st = rs.getStatement();
				rs.close();
				if (st != null) {
					st.close();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
    	return null;
    }
}
