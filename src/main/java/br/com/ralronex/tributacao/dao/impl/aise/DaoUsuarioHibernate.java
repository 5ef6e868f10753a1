/*
 * Looks up and lists user accounts through Hibernate criteria, HQL and one plain SQL query. Login
 * lookups match an active user by login, CPF/CNPJ or password, either directly or through the
 * user-selector links of a given program. Paged listings run a row count first, then fetch one
 * page and convert each entity with toUsuarioVo into a Page. The injected configuracaoUnico flag
 * decides whether name and CPF filters read the linked pessoa or the user's own columns. The
 * injected REST client fills in name and CPF for paged users that have no pessoa.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.ModuloEntity;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.domain.vo.UsuarioVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.RepositoryAppWebConf;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;
import br.com.ralronex.unico.domain.ConfiguracaoUnico;
import br.com.ralronex.unico.rest.client.rest.UsuarioUnicoClientRest;
import br.com.ralronex.unico.rest.domain.UsuarioUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.bean.EloBeansUtil;
import br.com.ralronex.util.filter.HashMapEloFilter;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository( "repositoryUsuario" )
public class DaoUsuarioHibernate extends DaoHibernate<UsuarioEntity, Long> implements RepositoryUsuario {

    private static final long serialVersionUID = 4062757271550373035L;
    /**
     * The two program names are compared against programa.seletor in the HQL built by
     * createHqlUsuarioByCnpjCpf and filtrarPorModulo.
     */
    private static final String PROGRAMA_ADM_ISS = "ADM_ISS";
    private static final String PROGRAMA_FISCALIZACAO_ISS = "FISCALIZACAO";
    /**
     * Fixed logins of service accounts; each is looked up by an exact match on the usuario
     * property.
     */
    private static final String USUARIO_ALVARAONLINE = "ALVARAONLINE";
    private static final String USUARIO_REPRESENTANTE = "REPRESENTANTE";
    /**
     * Selector name that, together with the ALVARAONLINE module code, marks users allowed to issue
     * reports in getUsuarioAlvaraLaudoByUsuarioCpfCnpj.
     */
    private static final String ROLE_PARECERLAUDOS ="ROLE_PARECERLAUDOS";
    
    @Resource
    private RepositoryAppWebConf repositoryAppWebConf;
    
    /**
     * Called once per listed user in the paged carregarUsuariosPorModulo, only when that user has
     * no pessoa but has an idUnico.
     */
    @Resource
    private UsuarioUnicoClientRest usuarioUnicoClientRest;
    
    /**
     * Its isIntegrado flag chooses which columns the name and CPF filters use in both module and
     * selector listings.
     */
    @Resource
    private ConfiguracaoUnico configuracaoUnico;
    
    public DaoUsuarioHibernate() {
        super(UsuarioEntity.class);
    }

    @Override
    public UsuarioEntity verificaLoginByCnpjCpf(String cnpjCpf) {
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class);
        criteria.add(Restrictions.eq("ativo", "S"));
        // createAlias defaults to an inner join, so users without a pessoa never match, even when
        // no CPF/CNPJ filter is added.
        criteria.createAlias("pessoa", "pessoa");

        // A null or blank argument adds no CPF/CNPJ filter, which leaves only the active flag and
        // the pessoa join as conditions.
        if (cnpjCpf != null && !cnpjCpf.trim().equals("")) {
            criteria.add(Restrictions.eq("pessoa.cnpjCpf", cnpjCpf));
        }

        return (UsuarioEntity) findByCriteriaUniqueAny(criteria);
    }

    @Override
    public UsuarioEntity verificarLogin(String usuarioOuCpfCnpj) {
        StringBuilder str = new StringBuilder();
        str.append(" Select usu FROM Usuario usu  ");
        // The left join lets a user without a pessoa still match by login or by its own cpf
        // column, and it loads the pessoa in the same query.
        str.append(" left join fetch usu.pessoa pessoa  ");
        str.append(" WHERE usu.ativo = 'S' ");
        str.append(" and ( ");
        str.append(" usu.usuario = :usuarioOuCpfCnpj");
        str.append(" or ");
        str.append(" pessoa.cnpjCpf = :usuarioOuCpfCnpj");
        str.append(" or ");
        str.append(" usu.cpf = :usuarioOuCpfCnpj");
        str.append(" ) ");
        
        Query query = createQuery(str.toString());
        query.setParameter("usuarioOuCpfCnpj", usuarioOuCpfCnpj);

        // Hibernate's uniqueResult returns null when nothing matches and throws when more than one
        // active user matches any of the three alternatives.
        return (UsuarioEntity) query.uniqueResult();
    }

    @Override
    public UsuarioEntity verificarLogin(String usuarioOuCpfCnpj, String senha) {
        // Unlike the one-argument overload, this matches only login or the pessoa's CPF/CNPJ, not
        // usu.cpf, and it also requires the stored senha to equal the argument exactly.
        StringBuilder str = new StringBuilder();
        str.append("Select usu FROM Usuario usu  ");
        str.append(" left join fetch usu.pessoa pessoa  ");
        str.append(" WHERE usu.ativo = 'S' ");
        str.append(" and ( ");
        str.append(" usu.usuario = :usuarioOuCpfCnpj");
        str.append(" or ");
        str.append(" pessoa.cnpjCpf = :usuarioOuCpfCnpj");
        str.append(" ) ");
        str.append(" and usu.senha = :senha");
            
        Query query = createQuery(str.toString());
        query.setParameter("usuarioOuCpfCnpj", usuarioOuCpfCnpj);
        query.setParameter("senha", senha);

        return (UsuarioEntity) query.uniqueResult();
    }

    @Override
    public UsuarioEntity getUsuarioIntegraSGO() {
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class);
        criteria.add(Restrictions.eq("usuario", "INTEGRASGO"));
        return findByCriteriaUnique(criteria);
    }

    @Override
    public UsuarioEntity getUsuarioAdminIssByCnpjCpf(String cnpjCpf) {
        return getUsuarioByCnpjCpfPrograma(cnpjCpf, PROGRAMA_ADM_ISS);
    }

    @Override
    public UsuarioEntity getUsuarioAdminIssByCnpjCpfSenha(String cnpjCpf, String senha) {
        return getUsuarioByCnpjCpfProgramaSenha(cnpjCpf, senha, PROGRAMA_ADM_ISS);
    }

    @Override
    public UsuarioEntity getUsuarioFiscalizacaoByCnpjCpfSenha(String cnpjCpf, String senha) {
        return getUsuarioByCnpjCpfProgramaSenha(cnpjCpf, senha, PROGRAMA_FISCALIZACAO_ISS);
    }

    @Override
    public UsuarioEntity getUsuarioFiscalizacaoByCnpjCpf(String cnpjCpf) {
        return getUsuarioByCnpjCpfPrograma(cnpjCpf, PROGRAMA_FISCALIZACAO_ISS);
    }

    /**
     * Resolves a user by pessoa CPF/CNPJ that is linked to the named program; null if none is
     * linked.
     */
    private UsuarioEntity getUsuarioByCnpjCpfPrograma(String cnpjCpf, String nomePrograma) {
        StringBuilder sql = createHqlUsuarioByCnpjCpf();

        Query query = createQuery(sql.toString());
        query.setParameter("cnpjCpf", cnpjCpf);
        query.setParameter("nomePrograma", nomePrograma);

        return (UsuarioEntity) query.uniqueResult();
    }

    @Override
    public UsuarioEntity getUsuario(String usuario) {
        
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class, "usuario");
        // Without wildcards, ilike is a case-insensitive equality, so "admin" finds the login
        // "ADMIN".
        criteria.add(Restrictions.ilike("usuario.usuario", usuario));
        Object usr = findByCriteriaUniqueAny(criteria);
        
        return (UsuarioEntity) usr;
    }

    private UsuarioEntity getUsuarioByCnpjCpfProgramaSenha(String cnpjCpf, String senha, String nomePrograma) {
        StringBuilder sql = createHqlUsuarioByCnpjCpf();
        // Relies on the trailing space left by createHqlUsuarioByCnpjCpf so that the appended
        // clause is not glued to the previous token.
        sql.append("and usuario.senha = :senha");

        Query query = createQuery(sql.toString());
        query.setParameter("cnpjCpf", cnpjCpf);
        query.setParameter("nomePrograma", nomePrograma);
        query.setParameter("senha", senha);

        return (UsuarioEntity) query.uniqueResult();
    }

    /**
     * Returns a mutable builder so callers can append conditions. The entidade is part of the
     * UsuarioSeletor key, so one user can have several rows for the same program; distinct
     * collapses them to a single user, which uniqueResult needs.
     */
    private StringBuilder createHqlUsuarioByCnpjCpf() {
        StringBuilder sql = new StringBuilder();
        sql.append("select distinct usuario ");
        sql.append("from UsuarioSeletor usuarioPrograma ");
        sql.append("join usuarioPrograma.id.entidade as entidade ");
        sql.append("join usuarioPrograma.id.seletor as programa ");
        sql.append("join usuarioPrograma.id.usuario as usuario ");
        sql.append("join usuario.pessoa as pessoa ");
        sql.append("where ");
        sql.append("pessoa.cnpjCpf =:cnpjCpf ");
        sql.append("and programa.seletor =:nomePrograma ");

        return sql;
    }

    @Override
    public UsuarioEntity getUsuarioAlvaraOnline() {
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class);
        criteria.add(Restrictions.eq("usuario", USUARIO_ALVARAONLINE));
        return findByCriteriaUnique(criteria);
    }

    @Override
    public Page<UsuarioVo> filtrar(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina) {
        final String FD_NOME = "nome";
        final String FD_LOGIN = "id";

        // Both entries are cast to String, so a filter map holding another type there fails with
        // ClassCastException.
        String campo = (String) filtros.get("campo");
        String valor = (String) filtros.get("valor");

        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class, "u");

        if (!EloStringUtils.isEmpty(valor)) {

            // Wraps the value in SQL wildcards for a contains match, e.g. "ana" becomes "%ana%".
            String value = String.format("%%%s%%", valor);

            // The campo comparison ignores case; any campo other than "id" or "nome" adds no
            // condition and lists every user.
            if (FD_LOGIN.equalsIgnoreCase(campo)) {
                criteria.add(Restrictions.ilike(FD_LOGIN, value));
            } else if (FD_NOME.equalsIgnoreCase(campo)) {
                criteria.createAlias("u.pessoa", "p");
                // Matches when either the pessoa name or the user's own nome contains the value,
                // ignoring case.
                criteria.add(Restrictions.or((Restrictions.ilike("p.nome", value)), (Restrictions.ilike(FD_NOME, value))));
            }
        }
         
        // The count is taken from a copy so the rowCount projection and the later ordering each
        // stay on their own criteria.
        DetachedCriteria countCriteria = EloBeansUtil.serializedClone(criteria);
        countCriteria.setProjection(Projections.rowCount());

        Long quantidadeRegistrosTotal = (Long) findByCriteriaUniqueAny(countCriteria);

        Order orderBy = Order.asc(FD_LOGIN);
        criteria.addOrder(orderBy);

        // primeiroRegistro and tamanhoPagina are passed through unchanged to the inherited paging
        // call.
        List<UsuarioEntity> qrResult = findByCriteria(criteria, primeiroRegistro, tamanhoPagina);

        List<UsuarioVo> listVo = new ArrayList<>();

        for (UsuarioEntity usuarioEntity : qrResult) {
            listVo.add(usuarioEntity.toUsuarioVo());
        }

        return new Page<>(listVo, quantidadeRegistrosTotal);

    }

    @Override
    public UsuarioEntity getUsuarioAlvaraLaudoByUsuarioCpfCnpj(String usuarioOuCpfCnpj) {
        // A null or empty argument returns null without querying.
        if (!EloStringUtils.isEmpty(usuarioOuCpfCnpj)) {
            StringBuilder hql = new StringBuilder();

            hql.append("select usuario from Usuario usuario ");
            hql.append(" join usuario.usuarioSeletores seletor ");
            hql.append(" join usuario.pessoa pessoa ");
            hql.append(" where usuario.ativo = 'S' ");
            // The module code and role are concatenated into the HQL as literals; only the
            // login/CPF value is bound as a parameter.
            hql.append(" and seletor.id.seletor.id.modulo.modulo = '"+ Modulo.ALVARAONLINE.getCodigo() +"' ");
            hql.append(" and seletor.id.seletor.id.seletor = '"+ROLE_PARECERLAUDOS+"' ");
            hql.append(" and (pessoa.cnpjCpf = :usuarioOuCpfCnpj");
            hql.append("      or usuario.usuario = :usuarioOuCpfCnpj) ");

            Query query = createQuery(hql.toString());
            query.setParameter("usuarioOuCpfCnpj", usuarioOuCpfCnpj);
            // Throws if the value matches more than one such user, for example one by login and
            // another by CPF/CNPJ.
            return (UsuarioEntity) query.uniqueResult();
        }

        return null;
    }

    @Override
    public Page<UsuarioVo> filtrarPorModuloFiscalizacao(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina) {   
        return filtrarPorModulo(filtros, primeiroRegistro, tamanhoPagina, PROGRAMA_FISCALIZACAO_ISS);
    }

    private Page<UsuarioVo> filtrarPorModulo(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina, String nomePrograma) {
        final String FD_NOME = "nome";
        final String FD_LOGIN = "id";

        String campo = (String) filtros.get("campo");
        String valor = (String) filtros.get("valor");

        // The from/where part is built once and shared by the count and the page query, so both
        // always apply the same filters.
        StringBuilder sqlFrom = new StringBuilder();
        sqlFrom.append(" from ")
               .append("\tUsuarioSeletor usuarioPrograma ")
               .append("\tjoin usuarioPrograma.id.seletor as programa ")
               .append("\tjoin usuarioPrograma.id.usuario as usuario ")
               .append("\tjoin usuario.pessoa as pessoa ")        
               .append(" where ")               
               .append("\tprograma.seletor =:nomePrograma ");

        if (!EloStringUtils.isEmpty(valor)) {

            if (FD_LOGIN.equalsIgnoreCase(campo)) {
                sqlFrom.append(" and usuario.id like :param ");
            } else if (FD_NOME.equalsIgnoreCase(campo)) {
                // Both name columns are tested with the same parameter, so a user matches if
                // either contains the value.
                sqlFrom.append(" and (pessoa.nome like :param or usuario.nome like :param) ");
            }
        }

        // Counting distinct users keeps the total consistent with the distinct page query, even
        // when a user is linked to the program under several entidades.
        StringBuilder sqlCount = new StringBuilder("select count(distinct usuario) ").append(sqlFrom);

        StringBuilder sql = new StringBuilder("select distinct usuario ")
                                .append(sqlFrom)
                                .append(" order by usuario.usuario ");

        Long quantidadeRegistrosTotal = 0L;

        Query qrCount = getEloDaoSupport().createQuery(sqlCount.toString());
        qrCount.setParameter("nomePrograma", nomePrograma);
        Query qrSql = getEloDaoSupport().createQuery(sql.toString());
        qrSql.setParameter("nomePrograma", nomePrograma);

        // The param placeholder is present only when valor is non-empty, so it is bound under
        // exactly that condition.
        if (!EloStringUtils.isEmpty(valor)) {
            // The value is upper-cased before wrapping, e.g. "ana" becomes "%ANA%"; like is used
            // here instead of ilike.
            qrCount.setParameter("param", String.format("%%%s%%", valor.toUpperCase()));
            qrSql.setParameter("param", String.format("%%%s%%", valor.toUpperCase()));
        }

        quantidadeRegistrosTotal = (Long) qrCount.uniqueResult();

        // primeiroRegistro is the zero-based index of the first row returned and tamanhoPagina is
        // the maximum number of rows.
        qrSql.setFirstResult(primeiroRegistro);
        qrSql.setMaxResults(tamanhoPagina);

        List<UsuarioEntity> qrResult = qrSql.list();
        List<UsuarioVo> listVo = new ArrayList<>();

        for (UsuarioEntity usuarioEntity : qrResult) {
            listVo.add(usuarioEntity.toUsuarioVo());
        }

        return new Page<>(listVo, quantidadeRegistrosTotal);
    }

    @Override
    public List<UsuarioEntity> findUsuariosByListId(List<String> ids) {
        
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class, "usuario").add(
                                                                    Restrictions.in("usuario.usuario", ids));
        return findByCriteria(criteria);
    }
    
    @Override
    public UsuarioEntity findByIdUnico(Long idUnico) {
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class)
                                                    .add(Restrictions.eq("idUnico", idUnico));
        return this.findByCriteriaUnique(criteria);        
    }

    @Override
    public List<SeletorEntity> buscarSeletoresUsuarioPorModulo(UsuarioEntity usuario, Modulo modulo) {
        StringBuilder sql = new StringBuilder();

        // Selects the selector entities linked to the user whose selector belongs to the given
        // module code.
        sql.append(" select use.id.seletor from UsuarioSeletor use ");
        sql.append("  where use.id.usuario.id = :usuario ");
        sql.append("    and use.id.seletor.id.modulo.modulo = :modulo ");

        Query q = EloSqlUtils.createQuery(sql.toString());
        // The value bound to the id comparison is the entity's getUsuario(), not a numeric key.
        q.setParameter("usuario", usuario.getUsuario());
        q.setParameter("modulo", modulo.getCodigo());
        
        return q.list();
    }

    @Override
	public List<UsuarioEntity> carregarUsuariosPorModulo(Modulo modulo) {
		// Looks up the module entity by its code first so the join below can compare against that
		// entity.
		DetachedCriteria criteriaModulo = DetachedCriteria.forClass(ModuloEntity.class);
    	criteriaModulo.add(Restrictions.idEq(modulo.getCodigo()));
    	ModuloEntity moduloEntity = (ModuloEntity) findByCriteriaUniqueAny(criteriaModulo);
    	
		DetachedCriteria criteria1 = DetachedCriteria.forClass(UsuarioEntity.class);
		criteria1.createAlias("usuarioModulos", "usuModulo");
		criteria1.add(Restrictions.eq("usuModulo.id.modulo", moduloEntity));
		// Only users whose ativo flag equals the short "yes" text of SimNaoEnum are returned.
		criteria1.add(Restrictions.eq("ativo", SimNaoEnum.getSimShortText()));
		
		return findByCriteria(criteria1);
	}

	@Override
	public Page<UsuarioVo> carregarUsuariosPorModulo(HashMapEloFilter filtros, int pagina, int tamanhoPagina) throws UnicoClientException {
		// The filter map must carry the module code under "modulo"; nome and cpf are optional.
		String modulo = (String)filtros.get("modulo");
		String nome = (String)filtros.get("nome");
		String cpf = (String)filtros.get("cpf");
		
		DetachedCriteria criteriaModulo = DetachedCriteria.forClass(ModuloEntity.class);
		criteriaModulo.add(Restrictions.idEq(modulo));
    	ModuloEntity moduloEntity = (ModuloEntity) findByCriteriaUniqueAny(criteriaModulo);
    	
		DetachedCriteria criteria1 = DetachedCriteria.forClass(UsuarioEntity.class);
		
		if(!configuracaoUnico.isIntegrado()) {
			// The left join keeps users without a pessoa in the result while still allowing
			// filters on the pessoa's name and CPF/CNPJ.
			criteria1.createAlias("pessoa", "p", CriteriaSpecification.LEFT_JOIN);
			if(!EloStringUtils.isEmpty(nome)){
				// MatchMode.ANYWHERE gives a case-insensitive contains match, e.g. "silva" matches
				// "Da Silva".
				criteria1.add(Restrictions.ilike("p.nome", nome, MatchMode.ANYWHERE));
			}
			if(!EloStringUtils.isEmpty(cpf)) {
				criteria1.add(Restrictions.ilike("p.cnpjCpf", cpf, MatchMode.ANYWHERE));
			}
		} else {
			// In integrated mode the filters read the user's own nome and cpf columns, and no
			// pessoa join is made.
			if(!EloStringUtils.isEmpty(nome)){
				criteria1.add(Restrictions.ilike("nome", nome, MatchMode.ANYWHERE));
			}
			if(!EloStringUtils.isEmpty(cpf)) {
				criteria1.add(Restrictions.ilike("cpf", cpf, MatchMode.ANYWHERE));
			}
		}
		criteria1.createAlias("usuarioModulos", "usuModulo");
		criteria1.add(Restrictions.eq("usuModulo.id.modulo", moduloEntity));
		criteria1.add(Restrictions.eq("ativo", SimNaoEnum.getSimShortText()));
		
         
        // Taken before the ordering is added; the serialized clone keeps the rowCount projection
        // off criteria1.
        DetachedCriteria countCriteria = EloBeansUtil.serializedClone(criteria1);
        countCriteria.setProjection(Projections.rowCount());

        Long quantidadeRegistrosTotal = (Long) findByCriteriaUniqueAny(countCriteria);

        // Results are ordered by login so that the pages come out in a stable sequence.
        criteria1.addOrder(Order.asc("usuario"));

        List<UsuarioEntity> qrResult = findByCriteria(criteria1, pagina, tamanhoPagina);

        List<UsuarioVo> listVo = new ArrayList<>();

        for (UsuarioEntity usuarioEntity : qrResult) {
        	// Users without a pessoa have their cpf and nome filled from the remote user record
        	// before conversion. A failing call raises UnicoClientException, which ends the whole
        	// listing.
        	if(Objects.isNull(usuarioEntity.getPessoa()) && Objects.nonNull(usuarioEntity.getIdUnico())) {
    	        UsuarioUnico usuarioUnico = usuarioUnicoClientRest.get(usuarioEntity.getIdUnico());
    	        usuarioEntity.setCpf(usuarioUnico.getCpf());
    	        usuarioEntity.setNome(usuarioUnico.getNome());
        	}
            listVo.add(usuarioEntity.toUsuarioVo());
        }

        return new Page<>(listVo, quantidadeRegistrosTotal);
	}
	
	@Override
	public List<UsuarioEntity> carregarUsuariosPorSeletor(HashMapEloFilter filtros) {

		String modulo = (String) filtros.get("modulo");
		String nome = (String) filtros.get("nome");
		String cpf = (String) filtros.get("cpf");
		String seletor = (String) filtros.get("seletor");

		StringBuilder sql = new StringBuilder();

		// Returns the users holding the given selector within the given module.
		sql.append(" select use.id.usuario from UsuarioSeletor use ");
		sql.append("  where use.id.seletor.id.seletor= :seletor ");
		sql.append("    and use.id.seletor.id.modulo.modulo = :modulo ");
		
		if(!configuracaoUnico.isIntegrado()) {
			if (!EloStringUtils.isEmpty(nome)) {
				// The nome and cpf conditions are appended under the same emptiness checks that
				// bind their parameters below, so every placeholder in the query gets a value.
				sql.append(" and  use.id.usuario.pessoa.nome like :nome");
			}
			if (!EloStringUtils.isEmpty(cpf)) {
				sql.append(" and  use.id.usuario.pessoa.cnpjCpf = :cnpjCpf");
			}
		} else {
			if (!EloStringUtils.isEmpty(nome)) {
				sql.append(" and  use.id.usuario.nome like :nome");
			}
			if (!EloStringUtils.isEmpty(cpf)) {
				sql.append(" and  use.id.usuario.cpf = :cnpjCpf");
			}
		}

		Query q = createQuery(sql.toString());
		q.setParameter("seletor", seletor);
		q.setParameter("modulo", modulo);

		if (!EloStringUtils.isEmpty(nome)) {
			// The name is wrapped for a contains match, e.g. "ana" becomes "%ana%". The CPF is
			// compared for exact equality.
			q.setParameter("nome", "%" + nome + "%");
		}

		if (!EloStringUtils.isEmpty(cpf)) {
			q.setParameter("cnpjCpf", cpf);
		}

		return q.list();
	}

    @Override
    public String buscarCPFLoginUnico(String usuario) throws SQLException {
        StringBuilder sql = new StringBuilder();
        // Plain SQL against the usuario table in the unico schema, with the login bound as the
        // single positional parameter.
        sql.append("select cpf")
            .append(" from unico.usuario")
            .append(" where usuario=?");

        ResultSet rs = EloSqlUtils.executeQuery(sql.toString(), new Object[] { usuario });
        // Reads only the first row; when no row exists the result is null.
        if(rs.next()) {
            return rs.getString(1);
        }
        return null;
    }

    @Override
    public boolean isRepresentanteAtivo() {
        // A missing representative account counts as inactive.
        UsuarioEntity representante = getUsuarioRepresentante();
        return representante != null && SimNaoEnum.equalSim(representante.getAtivo());
    }

    @Override
    public String getSenhaRepresentante() {
        UsuarioEntity representante = getUsuarioRepresentante();
        // Returns the stored senha as is, or null when the account does not exist.
        return representante != null ? representante.getSenha() : null;
    }

    /**
     * Shared by both representative methods; it matches the fixed login exactly, regardless of the
     * ativo flag.
     */
    private UsuarioEntity getUsuarioRepresentante() {
        DetachedCriteria criteria = DetachedCriteria.forClass(UsuarioEntity.class);
        criteria.add(Restrictions.eq("usuario", USUARIO_REPRESENTANTE));
        return findByCriteriaUnique(criteria);
    }

}
