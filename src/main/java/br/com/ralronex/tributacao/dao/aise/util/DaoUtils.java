package br.com.ralronex.tributacao.dao.aise.util;

import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * Critérios de cadastro geral que os DAOs partilham: o cadastro é "cg" e a sua pessoa "p"; com o
 * mobiliário, "cm", a situação atual "ms", a situação "sm" e o seu tipo "tsm".
 */
public final class DaoUtils {

	private DaoUtils() {
	}

	/**
	 * Os cadastros gerais não excluídos logicamente, com a pessoa.
	 */
	public static DetachedCriteria cadastroGeralAtivoNaoExcluido() {
		return DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg").createAlias("cg.pessoa", "p")
				.add(Restrictions.or(Restrictions.isNull("cg.exclusaoLogica"), Restrictions.ne("cg.exclusaoLogica", "S")));
	}

	/**
	 * Como cadastroGeralAtivoNaoExcluido, com o mobiliário e o tipo da sua situação atual por junção
	 * à esquerda (um cadastro sem mobiliário fica).
	 */
	public static DetachedCriteria cadastroGeralLeftJoinTipoSituacaoMobiliario() {
		return cadastroGeralAtivoNaoExcluido().createAlias("cg.cadastroMobiliario", "cm", CriteriaSpecification.LEFT_JOIN)
				.createAlias("cm.mobiliarioSituacao", "ms", CriteriaSpecification.LEFT_JOIN)
				.createAlias("ms.situacaoMobiliario", "sm", CriteriaSpecification.LEFT_JOIN)
				.createAlias("sm.tipoSituacaoMobiliario", "tsm", CriteriaSpecification.LEFT_JOIN);
	}

	/**
	 * Só os mobiliários de situação atual cujo tipo não é 5, 6 nem 7 (cassado, desatualizado, vencido).
	 */
	public static void addRestricoesMobiliarioAtivo(DetachedCriteria criteria) {
		criteria.add(Restrictions.eq("ms.atual", "S")).add(Restrictions.not(Restrictions.in("tsm.id", new Long[] { 5L, 6L, 7L })));
	}
}
