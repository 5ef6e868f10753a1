/*
 * Looks up debit records (DebitoEntity) through three query styles: DetachedCriteria passed to the
 * inherited findByCriteria and findByCriteriaUnique helpers, HQL strings built in a StringBuilder
 * and run through EloSqlUtils.createQuery, and one HQL string handed to findByHql. In the filter
 * methods, each argument that is set adds a clause to the query text and later binds its named
 * parameter under the same test. The two tests must stay identical, or the query fails on an
 * unbound or unknown parameter. The class keeps no mutable state, so its methods are independent
 * lookups with no required call order.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoPK;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryDebito;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class under the bean name repositoryDebito, so injection by that name
 * receives this implementation of RepositoryDebito.
 */
@Repository("repositoryDebito")
/**
 * <b>Finalidade:</b> Buscar dados pertinentes aos débitos
 * 
 * <b>Referências:</b> {@link DebitoEntity}
 *
 */
public class DaoDebitoHibernate extends DaoHibernate<DebitoEntity, DebitoPK> implements RepositoryDebito {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Value of situacaoDebito.tipoSituacaoParcela that possuiDebitoExercicioAtual excludes; it is
	 * appended into that HQL as a literal, not bound as a parameter.
	 */
	private static final long CANCELADO = 7L;

	public DaoDebitoHibernate() {
		// Hands the entity class to DaoHibernate so the inherited finders query DebitoEntity.
		super(DebitoEntity.class);
	}

	@Override
	public DebitoEntity carregaDebito(Long idDebito) {
		 // Matches on the idDebito property alone, and the inherited findByCriteriaUnique returns
		 // the single matching entity.
		 DetachedCriteria criteria = DetachedCriteria.forClass(DebitoEntity.class);		
		 criteria.add(Restrictions.eq("idDebito",idDebito));
		return findByCriteriaUnique(criteria);
	}
	
	@Override
	public List<DebitoEntity> carregaListaDebito(String receita, String pago, 
			Date dataInicial, Date dataFinal, Long tipoCadastro, Long cadastroGeral) {
		
		// The filters below are ANDed. Each null or empty argument adds nothing, so a call with
		// every argument null lists every debit.
		DetachedCriteria criteria = DetachedCriteria.forClass(DebitoEntity.class);
		
		if (receita != null && !receita.isEmpty()){
			// This alias is an inner join, so when receita is given, a debit with no receitas rows
			// cannot match.
			criteria.createAlias("receitas", "receita");
			criteria.add(Restrictions.eq("receita.id.receita", receita));
		}
		
		
		// The aliases are inner joins, so when pago is set only debits that have parcelas can
		// match. "A" selects type 1, "P" type 2, and any other non-empty value excludes both.
		// A debit with several matching parcelas is listed once.
		if (pago != null && !pago.isEmpty()){
			criteria.createAlias("parcelas", "parcela");
			criteria.createAlias("parcela.situacaoDebito", "situacao");
			criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
			if(pago.equals("A")){
				criteria.add(Restrictions.eq("situacao.tipoSituacaoParcela", 1L));
			}else if(pago.equals("P")){
				criteria.add(Restrictions.eq("situacao.tipoSituacaoParcela", 2L));
			}else{
				criteria.add(Restrictions.and(Restrictions.ne("situacao.tipoSituacaoParcela", 1L), 
							 Restrictions.ne("situacao.tipoSituacaoParcela", 2L)));
			}
		}
		
		if (dataInicial != null){
			// Both date bounds are inclusive and are compared exactly as passed, time of day
			// included.
			criteria.add(Restrictions.ge("dataLancamento", dataInicial));
		}
		
		if (dataFinal != null){
			criteria.add(Restrictions.le("dataLancamento", dataFinal));
		}
		
		// The cadastro filter needs both codes above zero. For example, tipoCadastro 2 with
		// cadastroGeral 0 adds neither restriction, so debits of every cadastro are returned.
		if(cadastroGeral != null && cadastroGeral.compareTo(0L) > 0 && tipoCadastro != null && tipoCadastro.compareTo(0L) > 0){
			criteria.add(Restrictions.eq("id.cadastroGeral.id.tipo", tipoCadastro));
			criteria.add(Restrictions.eq("id.cadastroGeral.id.codigo", cadastroGeral));
		}
		
		return findByCriteria(criteria);
	}

	@Override
	public List<DebitoEntity> carregaListaDebitoCemiterio(String receita, String pago, 
			Date dataInicial, Date dataFinal, Date dataInicialVencimento, Date dataFinalVencimento,
			String cpfResponsavel, String nomeResponsavel) {
		
		// Builds the HQL text first and then binds parameters under the same conditions. The WHERE
		// always fixes cadGeral.id.tipo to 4, so only debits of that cadastro type are returned.
		StringBuilder hql = new StringBuilder();
		
		// distinct is needed because the join to parcelas yields one row per parcela, and a debit
		// with three parcelas would otherwise appear three times.
		hql.append(" SELECT ").append(" distinct deb ");
		hql.append(" FROM Debito deb ");
		hql.append(" join deb.id debitoID ");
		hql.append(" join debitoID.cadastroGeral cadGeral ");
		hql.append(" join cadGeral.pessoa pes ");
		// Although this is a left join, the pago and vencimento conditions test parc in the WHERE.
		// When any of them is set, a debit without parcelas cannot satisfy it and drops out.
		hql.append(" left join deb.parcelas parc ");
			
		if (receita != null && !receita.isEmpty()){
			// rec is joined only when receita is given, so the alias exists exactly when the
			// receita clause below refers to it.
			hql.append(" left join deb.receitas rec ");
		}
		
		hql.append(" WHERE ").append(" \tcadGeral.id.tipo = 4 ");
		
		if (pago != null && !pago.isEmpty()){
			if(pago.equals("A")){				
				hql.append(" and parc.situacaoDebito.tipoSituacaoParcela = 1 ");
			}else if(pago.equals("P")){				
				hql.append(" and parc.situacaoDebito.tipoSituacaoParcela = 2 ");
			}else{
				hql.append(" and (parc.situacaoDebito.tipoSituacaoParcela <> 1 ").append(" and parc.situacaoDebito.tipoSituacaoParcela <> 2) ");
			}
		}		
		
		if (receita != null && !receita.isEmpty()){
			hql.append(" and rec.id.receita = :receita ");
		}
		
		if (dataInicial != null){
			hql.append(" and deb.dataLancamento >= :dataInicial ");
		}
		
		if (dataFinal != null){
			hql.append(" and deb.dataLancamento <= :dataFinal ");
		}
		
		if (dataInicialVencimento != null){
			hql.append(" and parc.dataVencimento >= :dataInicialVencimento ");
		}
		
		if (dataFinalVencimento != null){
			hql.append(" and parc.dataVencimento <= :dataFinalVencimento ");
		}
		
		if(!EloStringUtils.isEmpty(nomeResponsavel)){
			// Both sides are folded the same way: the column goes through UPPER and TiraAcento in
			// the query, and the bound value goes through retiraAcentos and toUpperCase when the
			// parameter is set.
			hql.append(" and UPPER(TiraAcento(pes.nome)) like :nome ");
		}
		
		if(!EloStringUtils.isEmpty(cpfResponsavel)){
			hql.append(" and pes.cnpjCpf = :cnpjCpf");
		}
		
		Query query = EloSqlUtils.createQuery(hql.toString());
		
		if (receita != null && !receita.isEmpty()){
			query.setParameter("receita", receita);
		}
		
		if (dataInicial != null){
			query.setParameter("dataInicial", dataInicial);
		}
		
		if (dataFinal != null){
			query.setParameter("dataFinal", dataFinal);
		}
		
		if (dataInicialVencimento != null){
			// Unlike the lancamento bounds, the vencimento bounds are widened to whole days. The
			// lower bound moves to the first hour of its day and the upper to the last hour, so a
			// parcela due later on the final day still matches.
			query.setParameter("dataInicialVencimento", EloDateUtils.getFirstHourOfDay(dataInicialVencimento));
		}
		
		if (dataFinalVencimento != null){
			System.out.println(EloDateUtils.getLastHourOfDay(dataFinalVencimento));
			query.setParameter("dataFinalVencimento", EloDateUtils.getLastHourOfDay(dataFinalVencimento));
		}
		
		if(!EloStringUtils.isEmpty(nomeResponsavel)){
			// The value is wrapped in % so it matches anywhere in the name. For example, silva
			// becomes %SILVA%.
			query.setParameter("nome", "%" + EloStringUtils.retiraAcentos(nomeResponsavel).toUpperCase() + "%");
		}
		
		if(!EloStringUtils.isEmpty(cpfResponsavel)){
			query.setParameter("cnpjCpf", cpfResponsavel);
		}
		
		// Returns the distinct debits without ordering or paging.
		return query.list();
	}

	@Override
	public Page<DebitoEntity> carregaListaDebitoPaginado(Date dataInicial, Date dataFinal, 
			Date dataInicialVencimento, Date dataFinalVencimento,String cnpjCpf, String nomeResponsavel, 
			Long tipoCadastro, Long cadastroGeral, Long exercicio, Long divida, Long subdivida,
			Integer pagina, Integer tamanhoPagina) {
		
		// Builds the FROM and WHERE text once and prefixes it with a count and a select, giving a
		// page of debits plus the total number of matches.
		StringBuilder hql = new StringBuilder();
		
		hql.append(" FROM ");		
		hql.append(" Debito deb ");
		hql.append(" join deb.id debitoID ");
		hql.append(" join debitoID.cadastroGeral cadGeral ");
		hql.append(" join cadGeral.pessoa pes ");
		
		// as parcelas só são necessárias para os filtros de vencimento
		if (dataInicialVencimento != null || dataFinalVencimento != null){
			hql.append(" left join deb.parcelas parc ");
		}
		
		// Like the other numeric filters, tipoCadastro applies only when it is greater than zero.
		hql.append(" WHERE 1 = 1 ");
		
		if(EloNumberUtils.isBiggerThanZero(tipoCadastro)){
			hql.append(" and cadGeral.id.tipo = :tipoCadastro ");
		}
		
		if (dataInicial != null){
			hql.append(" and deb.dataLancamento >= :dataInicial ");
		}
		
		if (dataFinal != null){
			hql.append(" and deb.dataLancamento <= :dataFinal ");
		}
		
		if (dataInicialVencimento != null){
			hql.append(" and parc.dataVencimento >= :dataInicialVencimento ");
		}
		
		if (dataFinalVencimento != null){
			hql.append(" and parc.dataVencimento <= :dataFinalVencimento ");
		}
		
		if(!EloStringUtils.isEmpty(nomeResponsavel)){
			// Unlike the cemetery search, the name is neither upper-cased nor accent-stripped, so
			// the LIKE compares it as the database does.
			hql.append(" and pes.nome like :nome");
		}
		
		if(!EloStringUtils.isEmpty(cnpjCpf)){
			hql.append(" and pes.cnpjCpf = :cnpjCpf");
		}
		
		if(EloNumberUtils.isBiggerThanZero(cadastroGeral)){
			hql.append(" and cadGeral.id.codigo = :cadastroGeral");
		}
		
		if(EloNumberUtils.isBiggerThanZero(exercicio)){
			hql.append(" and deb.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = :exercicio");
		}
		
		if(EloNumberUtils.isBiggerThanZero(divida)){
			hql.append(" and deb.id.guiaRecolhimento.id.guiaRecolhimento = :divida");
		}
		
		// Unlike the other numeric filters, subdivida accepts zero. A value of 0 selects subdivida
		// 0, while null or a negative value leaves the filter out.
		if(subdivida != null && subdivida >= 0){
			hql.append(" and deb.id.subdivida = :subdivida");
		}
		
		// The count and page queries share the same FROM and WHERE text, so the total always
		// reflects the same filters. count(distinct deb.idDebito) counts each debit once, even
		// when several of its parcelas match.
		StringBuilder hqlCount = new StringBuilder(" SELECT count(distinct deb.idDebito) ");
		hqlCount.append(hql);
		
		StringBuilder hqlColumns = new StringBuilder(" SELECT distinct deb ");
		hqlColumns.append(hql);
		
		Query queryCount = EloSqlUtils.createQuery(hqlCount.toString());
		Query queryColumns = EloSqlUtils.createQuery(hqlColumns.toString());
		
		if (dataInicial != null){
			queryCount.setParameter("dataInicial", dataInicial);
			queryColumns.setParameter("dataInicial", dataInicial);
		}
		
		if (dataFinal != null){
			queryCount.setParameter("dataFinal", dataFinal);
			queryColumns.setParameter("dataFinal", dataFinal);
		}
		
		if (dataInicialVencimento != null){
			// The vencimento bounds are bound exactly as passed here, without the whole-day
			// widening used in carregaListaDebitoCemiterio.
			queryCount.setParameter("dataInicialVencimento", dataInicialVencimento);
			queryColumns.setParameter("dataInicialVencimento", dataInicialVencimento);
		}
		
		if (dataFinalVencimento != null){
			queryCount.setParameter("dataFinalVencimento", dataFinalVencimento);
			queryColumns.setParameter("dataFinalVencimento", dataFinalVencimento);
		}
		
		if(!EloStringUtils.isEmpty(nomeResponsavel)){
			queryCount.setParameter("nome", "%" + nomeResponsavel + "%");
			queryColumns.setParameter("nome","%" + nomeResponsavel + "%");
		}
		
		if(!EloStringUtils.isEmpty(cnpjCpf)){
			queryCount.setParameter("cnpjCpf", cnpjCpf);
			queryColumns.setParameter("cnpjCpf", cnpjCpf);
		}
				
		if(EloNumberUtils.isBiggerThanZero(tipoCadastro)){
			queryCount.setParameter("tipoCadastro", tipoCadastro);
			queryColumns.setParameter("tipoCadastro", tipoCadastro);
		}
		
		if(EloNumberUtils.isBiggerThanZero(cadastroGeral)){
			queryCount.setParameter("cadastroGeral", cadastroGeral);
			queryColumns.setParameter("cadastroGeral", cadastroGeral);
		}
		
		if(EloNumberUtils.isBiggerThanZero(exercicio)){
			queryCount.setParameter("exercicio", exercicio);
			queryColumns.setParameter("exercicio", exercicio);
		}
		
		if(EloNumberUtils.isBiggerThanZero(divida)){
			queryCount.setParameter("divida", divida);
			queryColumns.setParameter("divida", divida);
		}
				
		if(subdivida != null && subdivida >= 0){
			queryCount.setParameter("subdivida", subdivida);
			queryColumns.setParameter("subdivida", subdivida);
		}
		
	    // The count runs before the page query and yields a single value, cast to Long for the
	    // Page total.
	    Long count = (Long)queryCount.uniqueResult();
		
		// pagina is used as the zero-based row offset, not as a page number. For example, pagina
		// 20 with tamanhoPagina 10 returns the 21st through 30th distinct debits.
		queryColumns.setFirstResult(pagina);
		queryColumns.setMaxResults(tamanhoPagina);
		
		List<DebitoEntity> resultado = queryColumns.list();
		
		// Page carries the current slice and the total count of matches, which the caller uses to
		// size paging.
		return new Page<DebitoEntity>(resultado, count);
	}
	
	
	@Override
	public List<DebitoEntity> possuiDebito(Long idSolicitacaoAlvara, String programaOrigem, Long exercicio) {
		StringBuilder str = new StringBuilder();
		str.append("select d from SolicitacaoAlvaraDebito sd, Debito d")
		   .append(" where d.idDebito = sd.idDebito and d.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = " + exercicio);
		
		// Only null skips the programa filter; an empty string still adds the clause and binds the
		// empty value.
		if (programaOrigem != null){
			str.append("   and d.programa = :programaOrigem");
		}
		// Here sd.solicitacaoAlvara is compared directly with the id, whereas the two-argument
		// possuiDebito compares sd.solicitacaoAlvara.solicitacaoAlvara.
		str.append("   and sd.solicitacaoAlvara = " + idSolicitacaoAlvara);

		Query query = EloSqlUtils.createQuery(str.toString());
		if (programaOrigem != null){
			query.setParameter("programaOrigem", programaOrigem);
		}
		return query.list();
	}
	
	@Override
	public Boolean possuiDebitoExercicioAtual(GuiaRecolhimentoEntity guiaRecolhimento,
			CadastroGeralAisePK cadastroGeral, Long exercicio) {
		// A null guia returns false without querying. When guia is set, cadastroGeral must be
		// non-null, because its tipo and codigo are read to bind the parameters.
		if (guiaRecolhimento != null) {
			StringBuilder qry = new StringBuilder();
			// The inner join to parcelas means a debit with no parcelas never counts. A debit
			// counts once it has at least one parcela whose type differs from CANCELADO.
			qry.append("select d from Debito d ")
				.append(" join d.parcelas dp ")
				.append("where d.id.guiaRecolhimento.id.guiaRecolhimento = :guiaRecolhimento ")
				.append("and d.id.cadastroGeral.id.tipo = :tipoCadastro ")
				.append("and d.id.cadastroGeral.id.codigo = :cadastroGeral ")
				.append("and d.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = :exercicio ")
				.append("and dp.situacaoDebito.tipoSituacaoParcela <> ").append(CANCELADO);
			
			Query query = EloSqlUtils.createQuery(qry.toString());
			
			query.setParameter("guiaRecolhimento", guiaRecolhimento.getId().getGuiaRecolhimento());
			query.setParameter("tipoCadastro", cadastroGeral.getTipo());
			query.setParameter("cadastroGeral", cadastroGeral.getCodigo());
			query.setParameter("exercicio", exercicio);
			
			// The full entities are loaded, but only whether the list is empty decides the result.
			List<DebitoEntity> listDebitos = query.list();
			if (listDebitos != null && !listDebitos.isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see br.com.ralronex.tributacao.repository.aise.RepositoryDebito#getQtdeDeParcelasDebito(java.lang.Long, java.lang.Long, br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK)
	 */
	@Override
	public Long getQtdeDeParcelasDebito(Long guia, Long exercicio, CadastroGeralAisePK cadastroGeral) {
		
		// Finds the debit for the guia, exercicio and cadastro code with subdivida 0 and returns
		// its numeroParcela.
		DetachedCriteria criteria = DetachedCriteria.forClass(DebitoEntity.class);		
		criteria.add(Restrictions.eq("id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio",exercicio));
		criteria.add(Restrictions.eq("id.guiaRecolhimento.id.guiaRecolhimento",guia));
		criteria.add(Restrictions.eq("id.cadastroGeral.id.codigo",cadastroGeral.getCodigo()));
		// The cadastro type is fixed to TIPOCADASTRO_MOBILIARIO, and cadastroGeral.getTipo() is
		// ignored; only its codigo is used.
		criteria.add(Restrictions.eq("id.cadastroGeral.id.tipo",CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		criteria.add(Restrictions.eq("id.subdivida",0L));
		// The unique result is dereferenced directly, so a matching debit is required.
		return findByCriteriaUnique(criteria).getNumeroParcela();
	}
	
	@Override
	public DebitoEntity carregaDebito(GuiaRecolhimentoEntity guia, CadastroGeralAisePK cadastroGeralPK
			, Long exercicio) {
		 // Identifies one debit by guia number, cadastro codigo and tipo, and exercicio. guia and
		 // cadastroGeralPK must be non-null because their ids are read to build the restrictions.
		 DetachedCriteria criteria = DetachedCriteria.forClass(DebitoEntity.class);
		 criteria.add(Restrictions.eq("id.guiaRecolhimento.id.guiaRecolhimento",guia.getId().getGuiaRecolhimento()));
		 criteria.add(Restrictions.eq("id.cadastroGeral.id.codigo",cadastroGeralPK.getCodigo()));
		 criteria.add(Restrictions.eq("id.cadastroGeral.id.tipo",cadastroGeralPK.getTipo()));
		 criteria.add(Restrictions.eq("id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio",exercicio));
		 return findByCriteriaUnique(criteria);
	}
	
	/* (non-Javadoc)
	 * @see br.com.ralronex.tributacao.repository.aise.RepositoryDebito#possuiDebito(java.lang.Long, java.lang.Long)
	 */
	@Override
	public DebitoEntity possuiDebito(Long idSolicitacaoAlvara, Long exercicio) {
		StringBuilder str = new StringBuilder();
		// Same link as the three-argument possuiDebito, but with both values bound as parameters
		// and a single entity returned.
		str.append("select d from SolicitacaoAlvaraDebito sd, Debito d")
		   .append(" where d.idDebito = sd.idDebito ")
		   .append(" and d.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = :exercicio ")
		   .append(" and sd.solicitacaoAlvara.solicitacaoAlvara = :idSolicitacaoAlvara");

		Query query = EloSqlUtils.createQuery(str.toString());
		query.setParameter("exercicio", exercicio);
		query.setParameter("idSolicitacaoAlvara", idSolicitacaoAlvara);
		// Hibernate's uniqueResult gives null when nothing matches and throws when more than one
		// debit matches, so at most one debit per solicitacao and exercicio is expected.
		return (DebitoEntity) query.uniqueResult();
	}
	
	/* (non-Javadoc)
	 * @see br.com.ralronex.tributacao.repository.aise.RepositoryDebito#carregaDebitoByGuiaCadastroGeral(br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity, br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity)
	 */
	@Override
	public List<DebitoEntity> carregaDebitoByGuiaCadastroGeral(GuiaRecolhimentoEntity guia,
			CadastroGeralAiseEntity cadastroGeral) {
		// Compares whole entities against the guia and cadastro components of the composite id, so
		// the arguments must carry their identifiers.
		DetachedCriteria criteria = DetachedCriteria
										.forClass(DebitoEntity.class)
										.add(Restrictions.eq("id.guiaRecolhimento", guia))
										.add(Restrictions.eq("id.cadastroGeral", cadastroGeral))
										.addOrder(Order.desc("id.subdivida"));
		
		return findByCriteria(criteria);
	}
	
	@Override
	/* (non-Javadoc)
	 * @see br.com.ralronex.tributacao.repository.aise.RepositoryDebito#carregarDebitosAlvaraEmAberto(java.lang.Long, java.lang.Long)
	 */
	public List<DebitoEntity> carregarDebitosAlvaraEmAberto(Long idSolicitacaoAlvara, Long exercicio) {
		StringBuilder str = new StringBuilder();
		// Joins debit, link, parcela, situacao and tipo rows by theta conditions. distinct keeps a
		// debit with several qualifying parcelas from appearing more than once.
		str.append("select distinct d from SolicitacaoAlvaraDebito sd, Debito d, ");
		str.append(" DebitoParcela tdp, SituacaoParcela tsp, TipoSituacaoParcela ttsp ");
		str.append(" where d.idDebito = sd.idDebito ");
		
		str.append(" and tdp.id.debito.idDebito = d.idDebito ");
		str.append(" and d.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = "
					+ exercicio);
		str.append(" and tsp.id = tdp.situacaoDebito ");
		str.append(" and ttsp.tipoSituacaoParcela = tsp.tipoSituacaoParcela ");
		// Both tests must hold for the same parcela: its tipo row has tipo A, and its
		// situacaoDebito id equals 1.
		str.append(" and ttsp.tipo = 'A' ");
		str.append(" and tdp.situacaoDebito.id = 1 ");
		str.append(" and sd.solicitacaoAlvara = " + idSolicitacaoAlvara);

		// The finished text is run by the inherited findByHql, which returns the list of debits.
		return findByHql(str.toString());
	}

}
