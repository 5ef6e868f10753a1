/*
 * Runs Hibernate Criteria queries over CadastroMobiliarioEntity records, reaching the owning
 * person through cadastroGeral and cg.pessoa and, where needed, the situation and contract
 * associations. Each public method builds a fresh DetachedCriteria and passes it to a finder
 * inherited from DaoHibernate (findByCriteria, findByCriteriaUnique, contarResultado or load), so
 * calls share no state beyond the constants. The most involved path is
 * cadastroMobiliarioByCpfCnpjAlvaraInicial. It loads every candidate record for a CPF/CNPJ and
 * chooses one by passing their current situations through three private predicates. filtrar pairs
 * a count of all matches with a paged fetch to build a Page.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.MobiliarioSituacaoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SituacaoMobiliarioAlvaraEnum;
import br.com.ralronex.tributacao.exception.CadastroMobiliarioException;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroMobiliario;
import br.com.ralronex.util.filter.HashMapEloFilter;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryCadastroMobiliario")
public class DaoCadastroMobiliarioHibernate extends DaoHibernate<CadastroMobiliarioEntity, CadastroGeralAisePK> implements RepositoryCadastroMobiliario {
	
	private static final long serialVersionUID = -6858511812465628249L;
	/**
	 * Keys read from the HashMapEloFilter in filtrar: CAMPO picks the field to search and VALOR
	 * holds the searched text.
	 */
	private static final String VALOR = "valor";
	private static final String CAMPO = "campo";
	/**
	 * Value that pessoa.inativo must equal in the queries restricted to active persons.
	 */
	private static final char CARACTER_NAO = 'N';
	
	public DaoCadastroMobiliarioHibernate() {
		// Binds the inherited generic finders and load to CadastroMobiliarioEntity.
		super(CadastroMobiliarioEntity.class);
	}
	
	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosByCpfCnpj(String cpfcnpj) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		// createAlias makes an inner join, so records lacking a cadastroGeral or a pessoa never
		// appear in the result.
		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa", "p");
		criteria.add(Restrictions.eq("p.cnpjCpf", cpfcnpj));
		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		criteria.addOrder(Order.asc("cg.id.codigo"));
		return findByCriteria(criteria);
	}
	
	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosComPessoaAtivaByCpfCnpj(String cpfcnpj) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa", "p");
		criteria.add(Restrictions.eq("p.cnpjCpf", cpfcnpj));
		// This person-active condition is the only difference from cadastrosMobiliariosByCpfCnpj.
		criteria.add(Restrictions.eq("p.inativo", CARACTER_NAO));
		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		criteria.addOrder(Order.asc("cg.id.codigo"));
		return findByCriteria(criteria);
	}
	
	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosByCadastroGeralImobiliario(Long cadastroImobiliario, Date inicioContrato, Date fimContrato) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);

		// Filters on the key fields of the linked real-estate record without joining it, matching
		// both its code and the real-estate type.
		criteria.add(Restrictions.eq("cadastroImobiliario.id.codigo", cadastroImobiliario));
		criteria.add(Restrictions.eq("cadastroImobiliario.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_IMOBILIARIO));

		criteria.createAlias("cadastroGeral", "geral");
		criteria.add(Restrictions.eq("geral.exclusaoLogica", "N"));

		criteria.createAlias("mobiliarioSituacao", "situacao");
		// Keeps only records whose current situation (atual = 'S') has an id of at most 4.
		criteria.add(Restrictions.le("situacao.situacaoMobiliario.id", 4L));
		criteria.add(Restrictions.eq("situacao.atual", "S"));

		// The contract filter applies only when both dates are given, and the contract must cover
		// the whole span. Example: a contract running January to December matches inicioContrato =
		// March and fimContrato = June, but not fimContrato = next February.
		if ((inicioContrato != null) && (fimContrato != null)) {
			criteria.createAlias("mobiliarioContrato", "contrato")
					.add(Restrictions.le("contrato.inicioVigenciaContrato", inicioContrato))
					.add(Restrictions.ge("contrato.fimVigenciaContrato", fimContrato));
		}

		// The pessoa join exists here only to sort the result by person name.
		criteria.createAlias("geral.pessoa", "pessoa").addOrder(Order.asc("pessoa.nome"));
		
		return findByCriteria(criteria);
	}
	
	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosByCodigoNome(Long cadastroGeral, String nome) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);

		// A null or non-positive code leaves the search to the name terms alone.
		if (cadastroGeral != null && cadastroGeral > 0) {
			criteria.add(Restrictions.eq("id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
			criteria.add(Restrictions.eq("id.codigo", cadastroGeral));
		}

		criteria.createAlias("cadastroGeral", "geral");
		criteria.createAlias("geral.pessoa", "pessoa");

		// The name is split on single spaces and each word adds its own case-insensitive
		// contains-match, and the matches are combined with AND. Example: "maria silva" finds
		// "SILVA, MARIA" but not "MARIA SOUZA". Doubled spaces give empty words, which match every
		// name.
		if (nome != null && !nome.trim().equals("")) {
			String[] params = nome.split(" ");

			for (String param : params)
				criteria.add(Restrictions.ilike("pessoa.nome", param, MatchMode.ANYWHERE));
		}

		criteria.addOrder(Order.asc("pessoa.nome"));

		// Only the first 20 rows in name order are returned.
		return findByCriteria(criteria, 0, 20);
	}
	
	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosByCnpjNome(String cnpj, String nome) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);

		criteria.createAlias("cadastroGeral", "geral");
		criteria.createAlias("geral.pessoa", "pessoa");

		// Restrictions.like is given the value without a MatchMode, so it acts as an exact match
		// unless the caller includes wildcard characters.
		if (cnpj != null && !cnpj.trim().equals(""))
			criteria.add(Restrictions.like("pessoa.cnpjCpf", cnpj));

		if (nome != null && !nome.trim().equals("")) {
			String[] params = nome.split(" ");

			for (String param : params)
				criteria.add(Restrictions.ilike("pessoa.nome", param, MatchMode.ANYWHERE));
		}

		criteria.addOrder(Order.asc("pessoa.nome"));

		return findByCriteria(criteria, 0, 20);
	}

	@Override
	public Boolean existeCpfCnpj(String cpfCnpj) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa", "p");
		// A null argument is compared as the text "null" instead of being handed to
		// Restrictions.eq as null.
		criteria.add(Restrictions.eq("p.cnpjCpf", cpfCnpj == null ? String.valueOf((Object) null) : cpfCnpj));
		// Records marked as logically excluded are ignored, and a record of any cadastro type
		// counts, because no type filter is applied.
		criteria.add(Restrictions.eq("cg.exclusaoLogica", "N"));
		
		List<CadastroMobiliarioEntity> cadastros = findByCriteria(criteria);
		
		// Any one matching row is enough to return true.
		if(cadastros != null && !cadastros.isEmpty()){
			return true;
		}

		return false;
	}
	
	@Override
	public Boolean getSubstitutoTributario(CadastroGeralAisePK id) {
		CadastroMobiliarioEntity cadastroMobiliario = load(id);

		// The result is true only when the substitution field equals SimNaoEnum's short "yes"
		// text, so any other value, including null, gives false.
		if (cadastroMobiliario != null)
			return SimNaoEnum.getSimShortText().equals(cadastroMobiliario.getSubstituicaoTributaria());

		return false;
	}

	@Override
	public CadastroMobiliarioEntity cadastroMobiliarioByCadastroGeral(Long cadastroGeral) {
		// A code of 0 returns null without querying. Only id.codigo is filtered, so
		// findByCriteriaUnique relies on that code matching at most one record.
		if (cadastroGeral != 0) {
			final DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
			criteria.add(Restrictions.eq("id.codigo", cadastroGeral));
			return findByCriteriaUnique(criteria);
		}
		return null;
	}
	
	@Override
	public CadastroMobiliarioEntity cadastroMobiliarioByCpfCnpj(String cpfCnpj) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		// ne "S" admits any exclusion value other than "S", which is broader than the eq "N" used
		// in existeCpfCnpj.
		criteria.add(Restrictions.ne("cg.exclusaoLogica", "S"));
		criteria.createAlias("cg.pessoa", "p");
		criteria.add(Restrictions.eq("p.cnpjCpf", cpfCnpj));
		criteria.add(Restrictions.eq("p.inativo", CARACTER_NAO));
		// This expects at most one active record for the CPF/CNPJ.
		// cadastroMobiliarioByCpfCnpjAlvaraInicial runs the same conditions but copes with several
		// matches.
		return findByCriteriaUnique(criteria);
	}

	@Override
	public CadastroMobiliarioEntity cadastroMobiliarioByCpfCnpjAlvaraInicial(String cpfCnpj) throws CadastroMobiliarioException {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		criteria.add(Restrictions.ne("cg.exclusaoLogica", "S"));
		criteria.createAlias("cg.pessoa", "p");
		criteria.add(Restrictions.eq("p.cnpjCpf", cpfCnpj));
		criteria.add(Restrictions.eq("p.inativo", CARACTER_NAO));
		// Same conditions as cadastroMobiliarioByCpfCnpj, fetched as a list so that several
		// matches can be examined.
		List<CadastroMobiliarioEntity> lista = findByCriteria(criteria);

		if(!EloListUtils.safeIsEmpty(lista)){
			// The checks run in order. If every current situation is BAIXADO, or every one is
			// EMPRESAFORADOMUNICIPIO, the first record is returned. If the current situations are
			// only a mix of those two, an exception is thrown. Otherwise the loop picks a record.
			// Example: one BAIXADO record plus one FORA record throws, while one BAIXADO record
			// plus one with another situation returns the second.
			if(isSomenteSituacaoBaixado(lista) || isSomenteSituacaoForaDoMunicipio(lista)){
				return lista.get(0);
			}else if(isCadastrosComSituacaoBaixadoOuForaDoMunicipio(lista)){
				throw new CadastroMobiliarioException("Foram encontrados vários cadastros com este CNPJ com situação de baixado ou situação estabelecida fora do município. Entre em contato com o setor de alvará");
			}else{
				// Returns the first record, in query order, that has a current situation outside
				// the two excluded ones. This criteria sets no explicit order.
				for (CadastroMobiliarioEntity mob : lista) {
					for (MobiliarioSituacaoEntity mobSit : mob.getMobiliarioSituacao()) {
						if(mobSit.getAtual().equals("S")){
							if(mobSit.getSituacaoMobiliario().getId().longValue() != SituacaoMobiliarioAlvaraEnum.SITUACAO_BAIXADO.getCodigo() && mobSit.getSituacaoMobiliario().getId().longValue() != SituacaoMobiliarioAlvaraEnum.SITUACAO_EMPRESAFORADOMUNICIPIO.getCodigo()){
								return mob;
							}
						}
					}
				}
			}
		}

		if(!EloListUtils.safeIsEmpty(lista) &&  lista.size() == 1 ){
			return lista.get(0);
		}

		// Reached with null here when the query found nothing.
		return null;
	}

	/**
	 * True when every current situation in the list is BAIXADO. Records with no current situation
	 * ('S') do not affect the outcome, so a list with none at all gives true.
	 */
	private boolean isSomenteSituacaoBaixado(List<CadastroMobiliarioEntity> lista){
		for (CadastroMobiliarioEntity mob : lista) {
			for (MobiliarioSituacaoEntity mobSit : mob.getMobiliarioSituacao()) {
				if(mobSit.getAtual().equals("S")){
					if(mobSit.getSituacaoMobiliario().getId().longValue() != SituacaoMobiliarioAlvaraEnum.SITUACAO_BAIXADO.getCodigo()){
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Same scan as isSomenteSituacaoBaixado, but every current situation must be
	 * EMPRESAFORADOMUNICIPIO.
	 */
	private boolean isSomenteSituacaoForaDoMunicipio(List<CadastroMobiliarioEntity> lista){
		for(CadastroMobiliarioEntity mob : lista){
			for(MobiliarioSituacaoEntity mobSit: mob.getMobiliarioSituacao()){
				if (mobSit.getAtual().equals("S")){
					if(mobSit.getSituacaoMobiliario().getId().longValue() != SituacaoMobiliarioAlvaraEnum.SITUACAO_EMPRESAFORADOMUNICIPIO.getCodigo()){
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * True when each current situation is either BAIXADO or EMPRESAFORADOMUNICIPIO. The two
	 * single-situation predicates are checked before this one, so the caller sees it as true only
	 * for a mix of both.
	 */
	private boolean isCadastrosComSituacaoBaixadoOuForaDoMunicipio(List<CadastroMobiliarioEntity> lista){
		for(CadastroMobiliarioEntity mob : lista){
			for(MobiliarioSituacaoEntity mobSit : mob.getMobiliarioSituacao()){
				if(mobSit.getAtual().equals("S")){
					if( mobSit.getSituacaoMobiliario().getId().longValue() != SituacaoMobiliarioAlvaraEnum.SITUACAO_EMPRESAFORADOMUNICIPIO.getCodigo() &&
						mobSit.getSituacaoMobiliario().getId().longValue() != SituacaoMobiliarioAlvaraEnum.SITUACAO_BAIXADO.getCodigo()
					){
						return false;
					}
				}
			}
		}
		return true;
	}
	
	@Override
	public boolean verificarTipoPessoaSituacaoMobiliariaParaAlvaraInicial(List<PessoaEntity> pessoas, Long[] pessoasMobiliario, Long[] situacoesMobiliario) throws CadastroMobiliarioException {
		// Runs one query per person and returns true at the first current situation whose id
		// appears in situacoesMobiliario. False means no person had a matching record of the given
		// pessoaMobiliario kinds.
		for(PessoaEntity pessoa: pessoas){

			final DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
			criteria.createAlias("cadastroGeral", "cg");
			criteria.add(Restrictions.eq("cg.pessoa.id", pessoa.getId()));
			criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
			criteria.add(Restrictions.in("pessoaMobiliario.pessoaMobiliario", pessoasMobiliario));
			criteria.add(Restrictions.ne("cg.exclusaoLogica", "S"));

			List<CadastroMobiliarioEntity> listaCadastroMobiliario = findByCriteria(criteria);

			if(listaCadastroMobiliario != null){
				for(CadastroMobiliarioEntity mob: listaCadastroMobiliario){
					for(MobiliarioSituacaoEntity mobSit: mob.getMobiliarioSituacao()){
						if(mobSit.getAtual().equals("S")){
							for(Long situacao : situacoesMobiliario){
								// Long.equals compares the boxed values, where == would compare
								// references.
								if(mobSit.getSituacaoMobiliario().getId().equals(situacao)){
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public CadastroMobiliarioEntity carregarCadastroMobiliarioPorCodigo(Long codigo) {
		// Matches only on id.codigo, without the zero guard of cadastroMobiliarioByCadastroGeral
		// and without a type filter.
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class)
				.add(Restrictions.eq("id.codigo", codigo));

		return findByCriteriaUnique(criteria);
	}

	@Override
	public List<CadastroMobiliarioEntity> carregarCadastrosPorSituacaoTipoPessoa(String cpfCnpj, String[] situacaoCadastros, String[] tiposPessoas) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		// Each row is a distinct CadastroMobiliarioEntity, so a record with several matching
		// situations appears once.
		criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		criteria.add(Restrictions.ne("cg.exclusaoLogica", "S"));
		criteria.createAlias("cg.pessoa", "p");
		criteria.add(Restrictions.eq("p.cnpjCpf", cpfCnpj));
		// Only the current situation counts, so a past situation in situacaoCadastros does not match.
		criteria.createAlias("mobiliarioSituacao", "ms");
		criteria.add(Restrictions.eq("ms.atual", "S"));
		// Both arrays arrive as strings and are turned into Long values by
		// EloStringUtils.strToLong before the IN tests.
		criteria.add(Restrictions.in("ms.situacaoMobiliario.id",EloStringUtils.strToLong(situacaoCadastros)));
		criteria.add(Restrictions.in("pessoaMobiliario.pessoaMobiliario", EloStringUtils.strToLong(tiposPessoas)));

		List<CadastroMobiliarioEntity> listaCadastros = findByCriteria(criteria);

		return listaCadastros;
	}

	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosByPessoa(PessoaEntity pessoa) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa","pes");
		// Selects by person id instead of CPF/CNPJ. The other conditions and the ordering match
		// cadastrosMobiliariosComPessoaAtivaByCpfCnpj.
		criteria.add(Restrictions.eq("pes.id", pessoa.getId()));
		criteria.add(Restrictions.eq("pes.inativo", CARACTER_NAO));
		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		criteria.addOrder(Order.asc("cg.id.codigo"));
		return this.findByCriteria(criteria);
	}

	@Override
	public CadastroMobiliarioEntity load(CadastroGeralAisePK primaryKey) {
		// Delegates to DaoHibernate.load; getSubstitutoTributario reads through this method.
		return super.load(primaryKey);
	}
	
	@Override
	public Page<CadastroMobiliarioEntity> filtrar(HashMapEloFilter filtros, Integer primeiroRegistro,
			Integer tamanhoPagina) {
		// Both map values are cast to String, so a value of another type raises
		// ClassCastException.
		String campo = (String) filtros.get(CAMPO);
		String valor = (String) filtros.get(VALOR);
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);

		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa", "p");
		criteria.createAlias("mobiliarioSituacao", "ms");
		// Joins only the current situation, then its situation type, so the type exclusion below
		// applies to the present state.
		criteria.add(Restrictions.eq("ms.atual", "S"));
		criteria.createAlias("ms.situacaoMobiliario","sm");
		criteria.createAlias("sm.tipoSituacaoMobiliario","tsm");

		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		// Records whose current situation type id is 5, 6 or 7 are left out.
		criteria.add(Restrictions.not(Restrictions.in("tsm.id",
				new Object[] { 5L, 6L, 7L }) ));

		Order orderBy = Order.asc("p.cnpjCpf");
		// An empty valor, or a campo other than the three handled, adds no filter and keeps the
		// CPF/CNPJ ordering.
		if(!EloStringUtils.isEmpty(valor)) {
			if("cnpjCpf".equalsIgnoreCase(campo)) {
				criteria.add(Restrictions.eq("p.cnpjCpf", valor));
				orderBy = Order.asc("p.cnpjCpf");
			} else if("inscricaoMunicipal".equalsIgnoreCase(campo)) {
				// The inscription is matched against the whole composite key that
				// CadastroGeralAisePK.newFrom builds from 2L and valor.
				CadastroGeralAisePK id = CadastroGeralAisePK.newFrom(2L, valor);

				criteria.add(Restrictions.eq("cg.id", id ));
				orderBy = Order.asc("cg.id");
			} else if("razaoSocial".equalsIgnoreCase(campo)) {
				criteria.add(Restrictions.ilike("p.nome", valor, MatchMode.ANYWHERE));
				orderBy = Order.asc("p.nome");
			}
		}

		// The total is counted before the order is added and before paging. Example: with 135
		// matches, primeiroRegistro 40 and tamanhoPagina 20, the Page holds rows 41 to 60 and a
		// total of 135.
		Long quantidadeTotal = contarResultado(criteria);

		criteria.addOrder(orderBy);

		List<CadastroMobiliarioEntity> mobiliarios = findByCriteria(criteria, primeiroRegistro.intValue(), tamanhoPagina.intValue());

		return new Page<CadastroMobiliarioEntity>(mobiliarios, quantidadeTotal);
	}

	@Override
	public CadastroMobiliarioEntity findMobiliarioAtivoByCodigo(String codigo) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
		criteria.createAlias("cadastroGeral", "cg");
		criteria.createAlias("cg.pessoa", "p");
		criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
		// Builds the key the same way as filtrar's inscricaoMunicipal branch. Only type and key
		// are filtered, so no situation or exclusion condition applies.
		CadastroGeralAisePK id = CadastroGeralAisePK.newFrom( 2L, codigo);
		criteria.add(Restrictions.eq("cg.id", id ));

		return findByCriteriaUnique(criteria);
	}

	@Override
	public List<CadastroMobiliarioEntity> cadastrosMobiliariosComPessoaAtivaExclusaoLogicaByCpfCnpj(String cpfcnpj) {
		DetachedCriteria criteria = DetachedCriteria.forClass(CadastroMobiliarioEntity.class);
        criteria.createAlias("cadastroGeral", "cg");
        criteria.createAlias("cg.pessoa", "p");
        criteria.add(Restrictions.eq("p.cnpjCpf", cpfcnpj));
        criteria.add(Restrictions.eq("p.inativo", CARACTER_NAO));
        criteria.add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO));
        // Adds a non-excluded condition, with the value taken from SimNaoEnum.NAO, on top of the
        // active-person filter.
        criteria.add(Restrictions.eq("cg.exclusaoLogica", SimNaoEnum.NAO.getShortText()));
        criteria.addOrder(org.hibernate.criterion.Order.asc("cg.id.codigo"));
        return findByCriteria(criteria);
	}
}
