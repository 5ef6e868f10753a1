/*
 * Reads and filters portal messages with Hibernate and supplies ids for new ones.
 * consultaRhMensagem builds an HQL string from whichever filters the MensagemVO carries. The other
 * lookups use Criteria: the most recent message of a type, and the messages of a type that apply
 * to the current month. The two private mensagemPermanente and mensagemTemporaria builders supply
 * the two branches of that monthly OR.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.Competencia;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.SimpleExpression;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhMensagem")
public class DaoRhMensagemHibernate extends DaoSequenciaHibernate<RhMensagemEntity, Long> implements RepositoryRhMensagem {

	private static final long serialVersionUID = 1L;

	public DaoRhMensagemHibernate() {
		super(RhMensagemEntity.class);
	}
	
	@Override
	public List<RhMensagemEntity> consultaRhMensagem(MensagemVO mensagemVO){
		
		// Each present filter is appended with juncao, which starts as " where " and becomes " and
		// " after the first one. So entidade 5 plus a tipo gives "select msg from RhMensagem msg
		// where ( msg.entidade = 5 or msg.entidade is null ) and msg.tipo = :tipo".
		StringBuilder str = new StringBuilder();
		String juncao = " where ";
		int firstResult = 0;
		int maxResults = 500;
		
		str.append("select msg from RhMensagem msg");
		
		if (mensagemVO.getEntidade() != null) {
			// Messages with no entidade also match any entidade filter, so they show up for every
			// entidade.
			str.append(juncao).append(" ( msg.entidade = " + mensagemVO.getEntidade()).append(" or msg.entidade is null )");
			juncao = " and ";
		}
		
		if (mensagemVO.getExercicio() != null) {
			str.append(juncao).append(" msg.exercicio = " + mensagemVO.getExercicio());
			juncao = " and ";
		}
		
		if (mensagemVO.getCompetencia() != null) {
			str.append(juncao).append(" msg.competencia = " + mensagemVO.getCompetencia());
			juncao = " and ";
		}
		
		if (!EloStringUtils.isEmpty(mensagemVO.getTipo())) {
			str.append(juncao).append(" msg.tipo = :tipo");
			juncao = " and ";
		}
		
		if (!EloStringUtils.isEmpty(mensagemVO.getPermanente())) {
			str.append(juncao).append(" msg.permanente = :permanente");
			juncao = " and ";
		}
		
		if (!EloStringUtils.isEmpty(mensagemVO.getMensagem())) {
			str.append(juncao).append(" msg.mensagem like :mensagem");
			juncao = " and ";
		}
		
		// The setParameter checks below must use the same isEmpty tests as the appends above,
		// because Hibernate rejects a named parameter that is bound but absent from the query, and
		// the reverse.
		Query queryObject = createQuery(str.toString());
		
		// textual filters are bound as parameters
		if (!EloStringUtils.isEmpty(mensagemVO.getTipo())) {
			queryObject.setParameter("tipo", mensagemVO.getTipo());
		}
		if (!EloStringUtils.isEmpty(mensagemVO.getPermanente())) {
			queryObject.setParameter("permanente", mensagemVO.getPermanente());
		}
		if (!EloStringUtils.isEmpty(mensagemVO.getMensagem())) {
			// The text is wrapped in wildcards for a substring match, so "ferias" becomes
			// "%ferias%".
			queryObject.setParameter("mensagem", "%" + mensagemVO.getMensagem() + "%");
		}
		
		// Only the first 500 matching rows are returned, starting from row 0.
		queryObject.setFirstResult(firstResult);
		queryObject.setMaxResults(maxResults);
		return (List<RhMensagemEntity>) queryObject.list();
	}

	@Override
	public Long getSequence() {
		return super.getSequence(Modulo.PORTAL_RH, "RHMENSAGEM");
	}
	
	@Override
	public RhMensagemEntity carregarUltimoRegistroInserido(TipoMensagemEnum tipoMensagemEnum) {
		// Sorting by id descending and fetching one row takes the highest id as the latest insert;
		// a null tipoMensagemEnum searches across all types.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhMensagemEntity.class);
		
		if (tipoMensagemEnum != null) {
			criteria.add(Restrictions.eq("tipo", tipoMensagemEnum.getCodigo()));
		}
		
		criteria.addOrder(Order.desc("id"));
		
		List<RhMensagemEntity> rhmensagens = findByCriteria(criteria, 0, 1);
		// When no row matches, the stream is empty and get() throws NoSuchElementException instead
		// of returning null.
		return rhmensagens.stream().findFirst().get();
	}
	
	@Override
	public List<RhMensagemEntity> carregarMensagensNaCompetenciaAtualPorTipo(TipoMensagemEnum tipoMensagem) {
		// The current year and month come from today's date. tipoMensagem is dereferenced, so it
		// must not be null.
		Competencia competenciaAtual = EloDateUtils.getCompetencia(new Date());
		
		DetachedCriteria criteria = DetachedCriteria.forClass(RhMensagemEntity.class)
				.add(Restrictions.eq("tipo", tipoMensagem.getCodigo()));
		
		// A message qualifies if it is permanent and started by the current month, or temporary
		// and set to exactly the current month. In month 3 of year Y, a permanent message from Y-1
		// month 11 matches, while a temporary one must have exercicio Y and competencia 3.
		criteria.add(Restrictions.or(mensagemPermanente(criteria, competenciaAtual), mensagemTemporaria(criteria, competenciaAtual)));
		
		return findByCriteria(criteria);
	}

	private Criterion mensagemTemporaria(DetachedCriteria criteria, Competencia competenciaAtual) {
		// Temporary messages carry the "Nao" short text in permanente.
		SimpleExpression mensagemPermanente = mensagemPermanente(SimNaoEnum.getNaoShortText());
		
		LogicalExpression competenciaIgualHoje = Restrictions.and(
				Restrictions.eq("exercicio", competenciaAtual.getAno()), 
				Restrictions.eq("competencia", competenciaAtual.getMes()));
				
		return Restrictions.and(mensagemPermanente, competenciaIgualHoje);
	}

	/**
	 * Overload used by both branch builders to compare permanente with the Sim or Nao short text.
	 */
	private SimpleExpression mensagemPermanente(String permanente) {
		return Restrictions.eq("permanente", permanente);
	}

	/**
	 * Permanent messages (permanente = Sim) need exercicio and competencia, taken together,
	 * to be at most the current year and month.
	 */
	private Criterion mensagemPermanente(DetachedCriteria criteria, Competencia competenciaAtual) {
		SimpleExpression mensagemPermanente = mensagemPermanente(SimNaoEnum.getSimShortText());
		
		// Any earlier year matches whatever its month, while the current year also needs
		// competencia at most the current month. In month 3 of year Y, year Y month 4 is excluded
		// but year Y-1 month 12 is kept.
		LogicalExpression competenciaMaiorOuIgualHoje = Restrictions.or(
				Restrictions.lt("exercicio", competenciaAtual.getAno()), 
				Restrictions.and(Restrictions.eq("exercicio", competenciaAtual.getAno()),
						Restrictions.le("competencia", competenciaAtual.getMes())));
		
		return Restrictions.and(mensagemPermanente, competenciaMaiorOuIgualHoje);
	}

}
