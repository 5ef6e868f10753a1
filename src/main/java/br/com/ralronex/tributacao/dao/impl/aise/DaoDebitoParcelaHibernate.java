/*
 * Reads debt installments (DebitoParcela) through Hibernate. It answers whether a register or
 * person has open or overdue installments, counts open installments per collection guide and
 * fiscal year, and fetches installments by id, by debt or by guide and number. The checks build
 * HQL text, run it through the inherited findByHql or findAnyByHql, and reduce the rows to a count
 * or a boolean; the lookups use DetachedCriteria with findByCriteria or findByCriteriaUnique.
 * Every count and boolean check keeps only installments whose situation type has tipo 'A'.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoParcelaEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoParcelaPK;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryDebitoParcela;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryDebitoParcela")
public class DaoDebitoParcelaHibernate extends DaoHibernate<DebitoParcelaEntity, DebitoParcelaPK> implements RepositoryDebitoParcela
{
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the entity class so the inherited finders work on DebitoParcelaEntity.
	 */
	public DaoDebitoParcelaHibernate() {
		super(DebitoParcelaEntity.class);
	}

	/**
	* Método responsavel por verificar se o imovel ou empresa possui debitos vencidos<br>
	*/
	@Override
	public Boolean verificaDebitos(Long tipoCadastro, Long cadastroGeral)
	{
		//Monta o comando HQL
		StringBuilder hql = new StringBuilder();
		hql.append("select tdp.id.debito.id.cadastroGeral.id.tipo as tipoCadastro, ");
		hql.append("tdp.id.debito.id.cadastroGeral.id.codigo as cadastroGeral, ");
		hql.append("tdp.id.debito.id.guiaRecolhimento.id.guiaRecolhimento as guiaRecolhimento, ");
		hql.append("tdp.id.debito.id.subdivida as subdivida, ");
		hql.append("tdp.id.parcela as parcela, ");
		hql.append("tdp.situacaoLegal as situacaoLegal ");
		hql.append("from DebitoParcela tdp, CadastroGeral tcg, SituacaoParcela tsp, TipoSituacaoParcela ttsp ");

		// The due-date test against the database's current date is the only difference from
		// possuiDebitosAPagar, which uses the same joins without it.
		hql.append("where tdp.dataVencimento < current_date() and ");
		hql.append("tcg.id.tipo = tdp.id.debito.id.cadastroGeral.id.tipo and ");
		hql.append("tcg.id.codigo = tdp.id.debito.id.cadastroGeral.id.codigo and ");
		hql.append("tsp.id = tdp.situacaoDebito and ");
		hql.append("ttsp.tipoSituacaoParcela = tsp.tipoSituacaoParcela and ");
		// Registers count only when not logically excluded ('N'), and installments only when their
		// situation type is 'A'.
		hql.append("tcg.exclusaoLogica = 'N' and ");
		hql.append("ttsp.tipo = 'A' and ");
		hql.append("tcg.id.tipo = " + tipoCadastro +" and ");
		hql.append("tcg.id.codigo = " + cadastroGeral);

		// Only the size of the list is used: any returned row means at least one overdue open
		// installment.
		List<DebitoParcelaEntity> parcelas = findByHql(hql.toString());

		if (parcelas.size() > 0)
		{
			return true;
		}

		return false;
	}

	@Override
	public Long verificaQtdeParcelasEmAberto(Long guia, Long exercicio, CadastroGeralAisePK cadastroGeral) {
		// guia and cadastroGeral must not be null, because their methods are called while the
		// values are written into the HQL text.
		StringBuilder qry = new StringBuilder();
		qry.append("select count(*) ");
		qry.append("from DebitoParcela a , SituacaoParcela b, TipoSituacaoParcela c");
		qry.append(" where a.situacaoDebito.id = b.id and b.tipoSituacaoParcela = c.tipoSituacaoParcela and c.tipo = 'A'");
		qry.append(" and a.id.debito.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = ");
		qry.append(exercicio);
		qry.append(" and a.id.debito.id.cadastroGeral.id.codigo = ");
		qry.append(cadastroGeral.getCodigo());
		qry.append(" and a.id.debito.id.cadastroGeral.id.tipo = ");
		qry.append(cadastroGeral.getTipo());
		qry.append(" and a.id.debito.id.guiaRecolhimento.id.guiaRecolhimento = ");
		qry.append(guia.toString());

		// count(*) without grouping yields exactly one row, so index 0 is always present; it holds
		// 0 when nothing matches.
		List<Long> counts = findAnyByHql(qry.toString());
		return counts.get(0);
	}

	@Override
	public DebitoParcelaEntity buscaPeloIdDebitoParcela(Long idDebitoParcela)
	{
		//Pega a parcela pelo idDebitoParcela
		DetachedCriteria criteria = DetachedCriteria.forClass(DebitoParcelaEntity.class);

		// Filters on the idDebitoParcela property rather than on the composite DebitoParcelaPK
		// key.
		criteria.add(Restrictions.eq("idDebitoParcela", idDebitoParcela));

		return findByCriteriaUnique(criteria);
	}

	@Override
	public Boolean possuiDebitosAPagar(Long tipoCadastro, Long cadastroGeral)
	{
		//Monta o comando HQL
		StringBuilder hql = new StringBuilder();
		hql.append("select tdp.id.debito.id.cadastroGeral.id.tipo as tipoCadastro, ");
		hql.append("tdp.id.debito.id.cadastroGeral.id.codigo as cadastroGeral, ");
		hql.append("tdp.id.debito.id.guiaRecolhimento.id.guiaRecolhimento as guiaRecolhimento, ");
		hql.append("tdp.id.debito.id.subdivida as subdivida, ");
		hql.append("tdp.id.parcela as parcela, ");
		hql.append("tdp.situacaoLegal as situacaoLegal ");
		hql.append("from DebitoParcela tdp, CadastroGeral tcg, SituacaoParcela tsp, TipoSituacaoParcela ttsp ");

		// Same query as verificaDebitos minus the due-date condition, so installments not yet due
		// also count here.
		hql.append("where tcg.id.tipo = tdp.id.debito.id.cadastroGeral.id.tipo and ");
		hql.append("tcg.id.codigo = tdp.id.debito.id.cadastroGeral.id.codigo and ");
		hql.append("tsp.id = tdp.situacaoDebito and ");
		hql.append("ttsp.tipoSituacaoParcela = tsp.tipoSituacaoParcela and ");
		hql.append("tcg.exclusaoLogica = 'N' and ");
		hql.append("ttsp.tipo = 'A' and ");
		hql.append("tcg.id.tipo = " + tipoCadastro +" and ");
		hql.append("tcg.id.codigo = " + cadastroGeral);

		List<DebitoParcelaEntity> parcelas = findByHql(hql.toString());

		if (parcelas.size() > 0)
		{
			return true;
		}

		return false;
	}

	@Override
	public List<DebitoParcelaEntity> buscaListaParcelas(List<Long> listaIdDebitoParcela) {
		// Runs one query per id through buscaPeloIdDebitoParcela and keeps the input order; an
		// empty input list gives an empty result without any query.
		List<DebitoParcelaEntity> parcelas = new ArrayList<DebitoParcelaEntity>();
		for(Long idDebitoParcela : listaIdDebitoParcela){
			DebitoParcelaEntity parcela = buscaPeloIdDebitoParcela(idDebitoParcela);
			parcelas.add(parcela);
		}
		return parcelas;
	}

	@Override
	public DebitoParcelaEntity findMaxSubDividaParcelaByGuiaRecolhimentoCadastroGeralNumeroParcela(GuiaRecolhimentoEntity guiaRecolhimentoEntity,
			CadastroGeralAisePK cadastroGeralAisePK, Long numero) {
		StringBuilder sql = new StringBuilder();
		// Among installments with number numero for the given guide and register, the descending
		// sort puts the one whose debt has the highest subdivida first. For example, with
		// subdivida 0, 1 and 2 present, the row with 2 is returned.
		sql.append("select parcela ");
		sql.append("from DebitoParcela parcela ");
		sql.append("where parcela.id.debito.id.cadastroGeral.id =:cadastroGeral and ");
		sql.append("parcela.id.debito.id.guiaRecolhimento =:guiaRecolhimento and  ");
		sql.append("parcela.id.parcela =:parcela ");
		sql.append("order by parcela.id.debito.id.subdivida desc ");

		Query query = createQuery(sql.toString());
		query.setParameter("cadastroGeral", cadastroGeralAisePK);
		query.setParameter("guiaRecolhimento", guiaRecolhimentoEntity);
		query.setParameter("parcela", numero);

		@SuppressWarnings("unchecked")
		List<DebitoParcelaEntity> list = query.list();

		// Returns null when no installment matches.
		if(Objects.nonNull(list) && !list.isEmpty()){
			return list.get(0);
		}

		return null;
	}

	@Override
	public List<DebitoParcelaEntity> recuperaParcelas(DebitoEntity debito) {
		DetachedCriteria criteria = DetachedCriteria.forClass(DebitoParcelaEntity.class);

		// Filters on the debt part of the composite key, so every installment of that debt is
		// returned, whatever its situation.
		criteria.add(Restrictions.eq("id.debito", debito));
		return findByCriteria(criteria);
	}

	@Override
	public boolean verificaDebitoPorGuiaExercicioPessoa(Long idGuiaRecolhimento, Long exercicio, PessoaEntity pessoa) {
		StringBuilder qry = new StringBuilder();

		qry.append(" SELECT ");
		qry.append(" 	COUNT(*) ");
		qry.append(" FROM ");
		qry.append(" 	DebitoParcela a ");
		qry.append(" WHERE ");
		// Matches the guide by idGuiaRecolhimento and the register through its owning person. As a
		// result, open installments in any of that person's non-excluded registers count. The
		// situation type is reached by navigation instead of explicit joins.
		qry.append(" 	a.id.debito.id.guiaRecolhimento.idGuiaRecolhimento = " + idGuiaRecolhimento + " AND ");
		qry.append(" 	a.id.debito.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = " + exercicio + " AND ");
		qry.append(" 	a.id.debito.id.cadastroGeral.pessoa.id = " + pessoa.getId() + " AND ");
		qry.append(" 	a.id.debito.id.cadastroGeral.exclusaoLogica = 'N' AND ");
		qry.append(" 	a.situacaoDebito.tipoSituacaoParcela.tipo = 'A' ");

		List<Long> counts = findAnyByHql(qry.toString());

		// count(*) returns one row; any value above zero means at least one open installment.
		return counts.get(0) > 0L;
	}

	@Override
	public boolean verificaDebitoVencidoPorGuiaExercicioPessoa(Long idGuiaRecolhimento, Long exercicio, PessoaEntity pessoa) {
		StringBuilder qry = new StringBuilder();

		qry.append(" SELECT ");
		qry.append(" 	COUNT(*) ");
		qry.append(" FROM ");
		qry.append(" 	DebitoParcela a ");
		qry.append(" WHERE ");
		qry.append(" 	a.id.debito.id.guiaRecolhimento.idGuiaRecolhimento = " + idGuiaRecolhimento + " AND ");
		qry.append(" 	a.id.debito.id.guiaRecolhimento.id.entidadeTributacao.id.exercicioTributacao.exercicio = " + exercicio + " AND ");
		qry.append(" 	a.id.debito.id.cadastroGeral.pessoa.id = " + pessoa.getId() + " AND ");
		// The only condition added to verificaDebitoPorGuiaExercicioPessoa: the installment must
		// be past due as of the database's current date.
		qry.append(" 	a.dataVencimento < current_date() AND ");
		qry.append(" 	a.id.debito.id.cadastroGeral.exclusaoLogica = 'N' AND ");
		qry.append(" 	a.situacaoDebito.tipoSituacaoParcela.tipo = 'A' ");

		List<Long> counts = findAnyByHql(qry.toString());

		return counts.get(0) > 0L;
	}

}
