/*
 * Looks up the answers recorded in a property registry's land bulletin. Each answer is keyed by
 * registry and by a model, group, field and answer chain. One method checks for a single fixed
 * answer by building HQL text with the key values and constants written into it. The other matches
 * any answer to a field taken from an identification model, using criteria. Both hand off to query
 * helpers inherited from DaoSequenciaHibernate.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.BoletimImobiliarioTerrenoEntity;
import br.com.ralronex.tributacao.domain.aise.BoletimImobiliarioTerrenoPK;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.ModeloIdentificacaoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryBoletimImobiliarioTerreno;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryBoletimImobiliarioTerreno")
public class DaoBoletimImobiliarioTerrenoHibernate extends DaoSequenciaHibernate<BoletimImobiliarioTerrenoEntity, BoletimImobiliarioTerrenoPK> implements RepositoryBoletimImobiliarioTerreno {

	private static final long serialVersionUID = 4405767062709323555L;
	/**
	 * Together these fix the model 1, group 1, field 5 and answer 4 that loadPatrimonioPublico
	 * looks for.
	 */
	private static final long MODELO = 1;
	private static final long MODELOGRUPO = 1;
	private static final long MODELOCAMPO = 5; //Campo patrimonio publico
	private static final long MODELORESPOSTA = 4; //Resposta cadastro de patrimonio publico
	
	public DaoBoletimImobiliarioTerrenoHibernate() {
		super(BoletimImobiliarioTerrenoEntity.class);
	}

	@Override
	public boolean loadPatrimonioPublico(CadastroImobiliarioEntity cadastroImobiliario) {
		// Every value is written into the text, so no bound parameters are passed: tipo 2 and
		// codigo 15 give tipo = 2 and codigo = 15, followed by the four constants.
		StringBuilder sql = new StringBuilder();
		sql.append("Select boletim FROM BoletimImobiliarioTerreno boletim");
		sql.append(" WHERE boletim.id.cadastroImobiliario.id.tipo = " + cadastroImobiliario.getId().getTipo());
		sql.append(" and boletim.id.cadastroImobiliario.id.codigo = " + cadastroImobiliario.getId().getCodigo());
		sql.append(" and boletim.id.modeloResposta.id.modeloCampo.id.modeloGrupo.id.modelo.id = " + MODELO);
		sql.append(" and boletim.id.modeloResposta.id.modeloCampo.id.modeloGrupo.id.modeloGrupo = " + MODELOGRUPO);
		sql.append(" and boletim.id.modeloResposta.id.modeloCampo.id.modeloCampo= " + MODELOCAMPO);
		sql.append(" and boletim.id.modeloResposta.id.modeloResposta = " + MODELORESPOSTA);
		
		BoletimImobiliarioTerrenoEntity boletim = findUniqueByHql(sql.toString(), null);
		
		// True only when the lookup yields an entity, meaning this registry holds that exact
		// answer.
		return boletim != null;
	}

	@Override
	public BoletimImobiliarioTerrenoEntity loadByCadastro(CadastroGeralAiseEntity cadastroGeral, ModeloIdentificacaoEntity modeloIdentificacao) {
		DetachedCriteria criteria = DetachedCriteria.forClass(BoletimImobiliarioTerrenoEntity.class);
		// The general registry's codigo and tipo are compared with the property registry key
		// inside the bulletin id.
		criteria.add(Restrictions.eq("id.cadastroImobiliario.id.codigo", cadastroGeral.getId().getCodigo()));
		criteria.add(Restrictions.eq("id.cadastroImobiliario.id.tipo", cadastroGeral.getId().getTipo()));
		// The answer level is left out, so whichever answer the registry recorded for that model,
		// group and field is matched.
		criteria.add(Restrictions.eq("id.modeloResposta.id.modeloCampo.id.modeloGrupo.id.modelo.id", modeloIdentificacao.getModeloResposta().getId().getModeloCampo().getId().getModeloGrupo().getId().getModelo().getId()));
		criteria.add(Restrictions.eq("id.modeloResposta.id.modeloCampo.id.modeloGrupo.id.modeloGrupo", modeloIdentificacao.getModeloResposta().getId().getModeloCampo().getId().getModeloGrupo().getId().getModeloGrupo()));
		criteria.add(Restrictions.eq("id.modeloResposta.id.modeloCampo.id.modeloCampo", modeloIdentificacao.getModeloResposta().getId().getModeloCampo().getId().getModeloCampo()));
		return findByCriteriaUnique(criteria);
	}

}
