/*
 * Queries property registry entries through Hibernate criteria, either by exact composite key or
 * by optional filters on the linked person. The search keeps only people not flagged inactive and
 * sorts by name.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroImobiliario;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryCadastroImobiliario")
public class DaoCadastroImobiliarioHibernate extends DaoSequenciaHibernate<CadastroImobiliarioEntity, CadastroGeralAisePK> implements RepositoryCadastroImobiliario {

	private static final long serialVersionUID = 4491018052192974660L;

	public DaoCadastroImobiliarioHibernate() {
		super(CadastroImobiliarioEntity.class);
	}

	@Override
	public CadastroImobiliarioEntity getCadastroImobiliarioPorCodigo(Long tipoCadastro, Long cadastroGeral) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroImobiliarioEntity.class)
			.add(Restrictions.eq("id.codigo", cadastroGeral))
			.add(Restrictions.eq("id.tipo", tipoCadastro));
		return findByCriteriaUnique(criteria);
	}
	
	@Override
	public List<CadastroImobiliarioEntity> carregaListaCadastroImobiliarioPorCnpjCpfNome(Long cadastroGeral, String nome, String cnpjCpf) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroImobiliarioEntity.class);
		// These aliases make inner joins, so entries without a general registry or person are left
		// out.
		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa", "p");
	
		// A null, zero or negative code applies no code filter.
		if(cadastroGeral != null && cadastroGeral > 0){
			criteria.add(Restrictions.eq("id.codigo", cadastroGeral));
		}
		
		if (cnpjCpf != null && !cnpjCpf.trim().isEmpty()) {
			criteria.add(Restrictions.eq("p.cnpjCpf", cnpjCpf));
		}
		
		if (nome != null && !nome.trim().isEmpty()) {
			// Each space-separated word must appear somewhere in the name, ignoring case, so "ana
			// silva" needs both "ana" and "silva". Repeated spaces add empty words that match any
			// name.
			String[] params = nome.split(" ");
			for (String param : params) {				
				criteria.add(Restrictions.ilike("p.nome", param, MatchMode.ANYWHERE));
			}
		}
		
		// Applied whatever other filters are given; with none given, every active entry is
		// returned.
		criteria.add(Restrictions.ne("p.inativo", 'S'));
		criteria.addOrder(Order.asc("p.nome"));
		return findByCriteria(criteria);
		
	}

	

}
