/*
 * Reads and creates CadastroGeral records through Hibernate. Each record has a composite key
 * (id.tipo plus id.codigo), a separate idUnico and a linked PessoaEntity. Most lookups build a
 * DetachedCriteria or an HQL string and pass it to finders inherited from the sequence-aware base
 * DAO. Many of them repeat the same filters: the person is not inactive, exclusaoLogica is not
 * "S", and for mobiliário records there must be a current situation whose type id is outside 5, 6
 * and 7. Lookups by CadastroGeralVoPK choose between idUnico and tipo plus código depending on
 * whether the PK id is zero. The creation path takes a sequence number, builds the entity with its
 * owner link and, for the mobiliário type, one current situation, then saves, flushes and
 * refreshes it.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.EEntityNotFound;
import br.com.ralronex.exception.common.runtime.CadastroGeralDuplicadoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.dao.aise.util.DaoUtils;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.MobiliarioSituacaoEntity;
import br.com.ralronex.tributacao.domain.aise.MobiliarioSituacaoPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.ProprietarioEntity;
import br.com.ralronex.tributacao.domain.aise.ProprietarioPK;
import br.com.ralronex.tributacao.domain.aise.SituacaoMobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.VinculoEntity;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVo;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVoPK;
import br.com.ralronex.tributacao.domain.vo.PessoaVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.tributacao.repository.aise.RepositorySituacaoMobiliario;
import br.com.ralronex.tributacao.repository.aise.RepositoryVinculo;
import br.com.ralronex.util.filter.HashMapEloFilter;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;
import br.com.ralronex.util.string.PadOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.persistence.NonUniqueResultException;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.BasicTransformerAdapter;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean registered under the name "repositoryCadastroGeral". The three injected
 * repositories are used only while new records are being built.
 */
@Repository("repositoryCadastroGeral")
public class DaoCadastroGeralHibernate extends DaoSequenciaHibernate<CadastroGeralAiseEntity, CadastroGeralAisePK> implements RepositoryCadastroGeral
{
    /**
     * Row cap for carregarListaCadastroGeralPorTipoCodigoCnpjCpfNome, which always asks for the
     * first 20 rows starting at offset 0.
     */
    private static final int MAXIMO_20_RESULTADOS = 20;

    private static final long serialVersionUID = 8406058175778343165L;

    @Resource private RepositoryPessoa repositoryPessoa;
    @Resource private RepositorySituacaoMobiliario repositorySituacaoMobiliario;
    @Resource private RepositoryVinculo repositoryVinculo;

    public DaoCadastroGeralHibernate()
    {
        // Hands the entity class to the base DAO, so the inherited finders and saveOrUpdate work
        // on CadastroGeralAiseEntity.
        super(CadastroGeralAiseEntity.class);
    }

    @Override
    public Boolean verificaProprietarioImobiliario(Long cadMobiliario,
                                                   Long cadImobiliario)
    {
        // Returns true when the person who owns the tipo 1 record numbered cadImobiliario is also
        // one of the people in the contrato social of the tipo 2 record numbered cadMobiliario.
        // Both numbers are written straight into the HQL text.
        StringBuilder str = new StringBuilder();
        str.append("select tcg.pessoa.id from CadastroGeral tcg ");
        str.append("where tcg.id.tipo = 1 and ");
        str.append("tcg.id.codigo = " + cadImobiliario + " and ");
        str.append("tcg.pessoa.id in (select tcs.id.pessoa from ContratoSocialPessoa tcs ");
        str.append("where tcs.id.contratoSocial.id.cadastroMobiliario.id.tipo = 2 and ");
        str.append("tcs.id.contratoSocial.id.cadastroMobiliario.id.codigo = " + cadMobiliario + ")");

        // The query selects person ids, not entities. Only the size of the list is read, so the
        // declared element type has no effect.
        List<CadastroGeralAiseEntity> cadastros = findByHql(str.toString());

        if (cadastros.size() > 0) { return true; }

        return false;
    }

    @Override
    public CadastroGeralAiseEntity carregaCadastroGeral(Long cadastroGeral, Long tipoCadastro)
    {
        // Matches both key parts exactly. Note the argument order: the código comes first and the
        // tipo second.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        criteria.add(Restrictions.eq("id.tipo", tipoCadastro));
        criteria.add(Restrictions.eq("id.codigo", cadastroGeral));
        return findByCriteriaUnique(criteria);
    }

    @Override
    public List<CadastroGeralAiseEntity> carregaListaCadastroGeralPorCnpjCpfNome(String nome, String cnpjCpf)
    {
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        criteria.createAlias("pessoa", "p");
        // A blank CPF/CNPJ adds no filter, so the search can run on the name alone, or with no
        // filter at all apart from the active checks below.
        if (cnpjCpf != null && !cnpjCpf.trim().isEmpty())
        {
            criteria.add(Restrictions.eq("p.cnpjCpf", cnpjCpf));
        }
        if (nome != null && !nome.trim().isEmpty())
        {
            // The name is split on single spaces and each piece must appear somewhere in the
            // person's name, case-insensitively, with all pieces ANDed. For example, "MARIA SILVA"
            // gives %MARIA% AND %SILVA%, which also matches "SILVA, MARIA". Two spaces in a row
            // produce an empty piece, which becomes %% and matches any name.
            String[] params = nome.split(" ");
            for (String param : params)
            {
                criteria.add(Restrictions.ilike("p.nome", param, MatchMode.ANYWHERE));
            }
        }
        criteria.add(Restrictions.ne("p.inativo", 'S'));
        // A null exclusaoLogica counts as not deleted, so older rows without the flag still come
        // back.
        criteria.add(Restrictions.or(Restrictions.ne("exclusaoLogica", "S"), Restrictions.isNull("exclusaoLogica")));
        criteria.addOrder(Order.asc("p.nome"));
        return findByCriteria(criteria);
    }

    @Override
    public Page<CadastroGeralAiseEntity> carregaListaCadastroGeralPorTipoCnpjCpfNomePaginado(Long tipoCadastro, String nome,
                                                                                              String cnpjCpf, Integer pagina,
                                                                                              Integer tamanhoPagina)
    {
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        // The page query and the count query are built side by side. Each Criterion instance is
        // added to both, so the total always describes the same rows that are being paged.
        DetachedCriteria criteriaCount = DetachedCriteria.forClass(CadastroGeralAiseEntity.class)
                .setProjection(Projections.count("id.codigo"));
        if (tipoCadastro != null)
        {
            Criterion condicao = Restrictions.eq("id.tipo", tipoCadastro);

            criteria.add(condicao);
            criteriaCount.add(condicao);
        }
        criteria.createAlias("pessoa", "p");
        // The "p" alias must exist on both criteria before any p.* condition is added to them.
        criteriaCount.createAlias("pessoa", "p");
        if (cnpjCpf != null && !cnpjCpf.trim().isEmpty())
        {
            Criterion condicao = Restrictions.eq("p.cnpjCpf", cnpjCpf);

            criteria.add(condicao);
            criteriaCount.add(condicao);
        }
        if (nome != null && !nome.trim().isEmpty())
        {
            String[] params = nome.split(" ");
            for (String param : params)
            {
                Criterion condicao = Restrictions.ilike("p.nome", param, MatchMode.ANYWHERE);

                criteria.add(condicao);
                criteriaCount.add(condicao);
            }
        }
        Criterion condicaoInativo = Restrictions.ne("p.inativo", 'S');
        Criterion ouExcluido = Restrictions.or(Restrictions.ne("exclusaoLogica", "S"),
                                               Restrictions.isNull("exclusaoLogica"));
        criteria.add(condicaoInativo);
        criteria.add(ouExcluido);
        criteriaCount.add(condicaoInativo);
        criteriaCount.add(ouExcluido);
        criteria.addOrder(Order.asc("p.nome"));
        // Ordering is applied only to the page query, because a count projection does not need it.
        List<CadastroGeralAiseEntity> resultado = (List<CadastroGeralAiseEntity>) findByCriteriaAny(criteria, pagina,
                                                                                                    tamanhoPagina);
        // count("id.codigo") returns a single Long, which becomes the total of the Page.
        Long count = (Long) findByCriteriaUniqueAny(criteriaCount);
        return new Page<CadastroGeralAiseEntity>(resultado, count);
    }

    @Override
    public Long getSequenceMobiliario()
    {
        // Each of the next three sequences supplies the código part of the key for one kind of
        // record. This one is used by newCadastroGeralFromPessoaVo.
        return super.getSequence(Modulo.TRIBUTOS, "cdscadastromobiliario");
    }

    @Override
    public Long getSequenceAvulso()
    {
        return super.getSequence(Modulo.TRIBUTOS, "cdsCadastroAvulso");
    }

    @Override
    public Long getSequenceCemiterio()
    {
        return super.getSequence(Modulo.TRIBUTOS, "cadastroCemiterio");
    }

    @Override
    public Long getSequenceIdUnicoCadastroGeral()
    {
        // Unlike the other sequences, this one is read from the MAISISS module and is exposed for
        // the idUnico value.
        return super.getSequence(Modulo.MAISISS, "tribcadastrogeral");
    }

    @Override
    public CadastroGeralAiseEntity loadByCadastroGeralVoPK(CadastroGeralVoPK cadastroGeralVoPK) throws EEntityNotFound
    {
        // Throws IllegalArgumentException for a null PK or a null id (raised inside the internal
        // finder), and EEntityNotFound, carrying the PK's own message, when no row matches.
        CadastroGeralAiseEntity cadastroGeralAise = internalFindByCadastroGeralVoPK(cadastroGeralVoPK);
        if (cadastroGeralAise == null)
        {
            throw new EEntityNotFound(cadastroGeralVoPK.notFoundMessage());
        }
        return cadastroGeralAise;
    }

    private CadastroGeralAiseEntity internalFindByCadastroGeralVoPK(CadastroGeralVoPK cadastroGeralVoPK)
    {
        if (cadastroGeralVoPK == null)
        {
            throw new IllegalArgumentException("CadastroGeralVoPK nulo");
        }
        if (cadastroGeralVoPK.getId() == null)
        {
            throw new IllegalArgumentException("CadastroGeralVo id nulo");
        }
        CadastroGeralAiseEntity cadastroGeralAise = null;
        // An id of 0 means no idUnico is known. The record is then located by tipo plus the
        // inscrição, converted by getInscricaoMunicipalAsLongDefaultNull. For example, id 0, tipo
        // 2 and inscrição "123" become id.tipo = 2 and id.codigo = 123.
        if (cadastroGeralVoPK.getId().longValue() == 0)
        {
            DetachedCriteria c = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg");
            c.add(Restrictions.eq("id.tipo", cadastroGeralVoPK.getTipoCadastro()));
            c.add(Restrictions.eq("id.codigo", cadastroGeralVoPK.getInscricaoMunicipalAsLongDefaultNull()));
            cadastroGeralAise = findByCriteriaUnique(c);
        }
        else
        {
            // With a non-zero id, only idUnico is used. The tipo and inscrição in the PK are
            // ignored.
            cadastroGeralAise = findUniqueByHql("from CadastroGeral where idUnico = ?",
                                                                          new Object[]{cadastroGeralVoPK.getId()});
        }
        return cadastroGeralAise;
    }

    @Override
    public CadastroGeralAiseEntity loadByCadastroGeralVoPK(CadastroGeralVoPK cadastroGeralVoPK, Boolean somenteAtivos)
    {
        // somenteAtivos is unboxed, so it must not be null. True sends the call to the stricter
        // lookup for active mobiliário records.
        if (somenteAtivos)
        {
            return internalFindCadastroGeralVoMobiliarioByCadastroGeralVoPK(cadastroGeralVoPK);
        }
        return internalFindByCadastroGeralVoPK(cadastroGeralVoPK);
    }

    private CadastroGeralAiseEntity internalFindCadastroGeralVoMobiliarioByCadastroGeralVoPK(CadastroGeralVoPK cadastroGeralVoPK)
    {
        if (cadastroGeralVoPK == null)
        {
            throw new IllegalArgumentException("CadastroGeralVoPK nulo");
        }
        if (cadastroGeralVoPK.getId() == null)
        {
            throw new IllegalArgumentException("CadastroGeralVo id nulo");
        }
        // Both branches fix id.tipo to 2 in the HQL, whatever tipo the PK carries. The inner joins
        // drop any record that has no mobiliário or situation rows. A record is kept only when it
        // has a situation marked atual = 'S' whose type is not 5, 6 or 7.
        CadastroGeralAiseEntity cadastroGeral = null;
        if (cadastroGeralVoPK.getId().longValue() == 0)
        {
            // The inscrição string is parsed with Long.valueOf, so a null or non-numeric value
            // throws NumberFormatException before any query runs.
            CadastroGeralAisePK cadastroGeralAisePK = CadastroGeralAisePK.newFrom(cadastroGeralVoPK.getTipoCadastro(),
                                                                                  Long.valueOf(cadastroGeralVoPK.getInscricaoMunicipal()));
            cadastroGeral = findUniqueByHql("select cg from CadastroGeral cg "
                    + "join cg.cadastroMobiliario m "
                    + "join m.mobiliarioSituacao ms "
                    + "join ms.situacaoMobiliario sm "
                    + "where cg.id.tipo = 2 and cg.id.codigo = ? and ms.atual = 'S' and sm.tipoSituacaoMobiliario.id not in (5,6,7)",
                                                                      new Object[]{cadastroGeralAisePK.getCodigo()});
        }
        else
        {
            cadastroGeral = findUniqueByHql("select cg from CadastroGeral cg "
                    + "join cg.cadastroMobiliario m "
                    + "join m.mobiliarioSituacao ms "
                    + "join ms.situacaoMobiliario sm "
                    + "where cg.id.tipo = 2 and cg.idUnico = ? and ms.atual = 'S' and sm.tipoSituacaoMobiliario.id not in (5,6,7)",
                                                                      new Object[]{cadastroGeralVoPK.getId()});
        }

        return cadastroGeral;
    }

    @Override
    public List<CadastroGeralAiseEntity> findByPessoa(PessoaEntity pessoa)
    {
        // The exclusaoLogica test is strict equality with the "não" short text. Rows with a null
        // flag are left out here, unlike the searches that also accept null.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class)
                .add(Restrictions.eq("exclusaoLogica", SimNaoEnum.getNaoShortText()))
                .add(Restrictions.eq("pessoa", pessoa));
        return findByCriteria(criteria);
    }

    @Override
    public CadastroGeralVo loadByCadastroGeralVoPKSafe(CadastroGeralVoPK cadastroGeralVoPK)
    {
        // Same lookup as loadByCadastroGeralVoPK, but a missing record gives null instead of an
        // exception, and a found entity is converted to a CadastroGeralVo.
        CadastroGeralAiseEntity cadastroGeralAise = internalFindByCadastroGeralVoPK(cadastroGeralVoPK);
        if (cadastroGeralAise == null)
        {
            return null;
        }
        return cadastroGeralAise.toCadastroGeralVo();
    }

    @Override
    public List<CadastroGeralAiseEntity> loadMobiliarioAndAvulsoByCnpjCpf(String cnpjCpfTomador)
    {
        // The base criteria from DaoUtils must define the "p" alias, because the CPF/CNPJ filter
        // below refers to p.cnpjCpf.
        DetachedCriteria criteria = DaoUtils.cadastroGeralAtivoNaoExcluido();
        criteria.add(Restrictions.eq("p.cnpjCpf", cnpjCpfTomador));
        return (List<CadastroGeralAiseEntity>) findByCriteriaAny(criteria);
    }

    @Override
    public List<CadastroGeralVo> toListCadastroGeralVo(List<CadastroGeralAiseEntity> cadastros)
    {
        // Order is kept, and only entities whose mobiliário passes validaCadastroMobiliario are
        // converted. Entities without a mobiliário always fail that test and are dropped.
        List<CadastroGeralVo> result = new ArrayList<CadastroGeralVo>();
        for (CadastroGeralAiseEntity cadastroGeral : cadastros)
        {
            CadastroMobiliarioEntity cadastroMobiliario = cadastroGeral.getCadastroMobiliario();

            if (this.validaCadastroMobiliario(cadastroMobiliario))
            {

                result.add(cadastroGeral.toCadastroGeralVo());

            }
        }
        return result;
    }

    public Boolean validaCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario)
    {
        // Starts as false, so a null mobiliário, or one without any current situation, is
        // rejected.
        Boolean retorno = false;
        if (cadastroMobiliario != null)
        {
            // Every situation marked atual "S" is checked in list order, and each one overwrites
            // the result. Types 0 to 4 set true, types 5 to 7 set false, and any other type leaves
            // the previous value. For example, current situations of types [2, 6] give false,
            // while [6, 2] give true.
            for (MobiliarioSituacaoEntity mobiliarioSituacao : cadastroMobiliario.getMobiliarioSituacao())
            {
                if ("S".equals(mobiliarioSituacao.getAtual()))
                {
                    switch (mobiliarioSituacao.getSituacaoMobiliario().getTipoSituacaoMobiliario().getId().intValue())
                    {
                    case 0:
                        retorno = true;
                        break;
                    case 1:
                        retorno = true;
                        break;
                    case 2:
                        retorno = true;
                        break;
                    case 3:
                        retorno = true;
                        break;
                    case 4:
                        retorno = true;
                        break;
                    case 5:
                        retorno = false;
                        break;
                    case 6:
                        retorno = false;
                        break;
                    case 7:
                        retorno = false;
                        break;
                    }
                }
            }
        }
        return retorno;
    }

    @Override
    public List<CadastroGeralAiseDef> findMobiliarioAndAvulsoByRazao(String razao)
    {
        DetachedCriteria criteria = DaoUtils.cadastroGeralAtivoNaoExcluido();
        // String.format with "%%%s%%" wraps the term in SQL wildcards, so "ABC" becomes "%ABC%".
        // The ilike makes the match case-insensitive.
        criteria.add(Restrictions.ilike("p.nome", String.format("%%%s%%", razao)));
        DaoUtils.cadastroGeralAtivoNaoExcluido();
        return (List<CadastroGeralAiseDef>) findByCriteriaAny(criteria);
    }

    @Override
    public Long lookupIdCadastro(String inscricaoMunicipal)
    {
        // The inscrição is trimmed, left-padded with '0' to 8 characters and parsed. For example,
        // " 123 " becomes "00000123" and then 123L. A null inscrição fails on trim, and non-digits
        // fail on Long.valueOf.
        DetachedCriteria criteria = createCadastroGeralVoPKCriteria().add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO))
                .add(Restrictions.eq("cg.id.codigo",
                                     Long.valueOf(EloStringUtils.pad(inscricaoMunicipal.trim(),
                                                                     PadOption.LEFT,
                                                                     8,
                                                                     '0'))));
        // The projection and its transformer turn the row into a CadastroGeralVoPK. Only its
        // idUnico is returned, and null comes back when nothing matches.
        CadastroGeralVoPK cadastroGeralVoPK = (CadastroGeralVoPK) findByCriteriaUniqueAny(criteria);
        if (cadastroGeralVoPK != null)
        {
            return cadastroGeralVoPK.getId();
        }
        return null;
    }

    public DetachedCriteria createCadastroGeralVoPKCriteria()
    {
        // The three columns are projected in a fixed order: idUnico, tipo, código. The transformer
        // reads them by position and not by their aliases, so reordering this list would put
        // values in the wrong fields. Callers add their own restrictions using the "cg" prefix.
        return DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .setProjection(Projections.projectionList()
                        .add(Projections.property("cg.idUnico").as("id"))
                        .add(Projections.property("cg.id.tipo").as("tipoCadastro"))
                        .add(Projections.property("cg.id.codigo").as("inscricaoMunicipal")))
                .setResultTransformer(cadastroGeralVoTransformer());
    }

    @Override
    public CadastroGeralVoPK lookupCadastroGeralVoPK(Long idCadastro)
    {
        // Reverse of lookupIdCadastro: starting from an idUnico, it returns the tipo and inscrição
        // as a CadastroGeralVoPK, or null when there is no match.
        DetachedCriteria criteria = createCadastroGeralVoPKCriteria().add(Restrictions.eq("cg.idUnico", idCadastro));
        return (CadastroGeralVoPK) findByCriteriaUniqueAny(criteria);
    }

    @Override
    public CadastroGeralAiseEntity loadByCadastroAisePKSafe(CadastroGeralVoPK cadastroGeralVoPK)
    {
        // Same rules as the internal finder: it rejects a null PK or id, and returns null when no
        // record matches.
        return internalFindByCadastroGeralVoPK(cadastroGeralVoPK);
    }

    @Override
    public long getQtdeCadMobiliarioImobiliarioByPessoa(PessoaEntity pessoa)
    {
        // Counts the person's records of tipo 1 or 2, with no exclusaoLogica filter. A count
        // always returns exactly one row, so get(0) is always present. A null pessoa fails on
        // getId.
        StringBuilder query = new StringBuilder();
        query.append("Select count(*) from CadastroGeral cg ");
        query.append(" Where cg.pessoa.id = " + pessoa.getId());
        query.append(" and (cg.id.tipo = 1 or cg.id.tipo = 2)");
        List<Long> lista = (List<Long>) findAnyByHql(query.toString());
        return lista.get(0).longValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CadastroGeralAiseEntity> findCadastrolessMobiliarioByCnpj(String cpfCnpj)
    {
        StringBuilder query = new StringBuilder();
        query.append("Select cg From CadastroGeral cg ");
        query.append(" Where cg.pessoa.cnpjCpf = :cpfCnpj");
        // Only tipos 1, 3, 5 and 9 are returned, and logically deleted rows are not filtered out.
        // The CPF/CNPJ is bound as a named parameter.
        query.append(" and (cg.id.tipo = 1 or cg.id.tipo = 3 or cg.id.tipo = 5  or cg.id.tipo = 9)");
        Query qr = createQuery(query.toString());
        qr.setParameter("cpfCnpj", cpfCnpj);
        return qr.list();
    }

    @Override
    public boolean verificarTiposDeCadastrosExistentes(PessoaEntity pessoa, Long[] tipos)
    {

        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        // The person must match on both CPF/CNPJ and id, and exclusaoLogica must be exactly "N". A
        // true result means at least one record of any of the given tipos exists.
        criteria.add(Restrictions.in("id.tipo", tipos));
        criteria.add(Restrictions.eq("exclusaoLogica", "N"));
        criteria.createAlias("pessoa", "p");
        criteria.add(Restrictions.eq("p.cnpjCpf", pessoa.getCnpjCpf()));
        criteria.add(Restrictions.eq("p.id", pessoa.getId()));

        List<CadastroGeralAiseEntity> listaCadastroGeral = findByCriteria(criteria);

        if (listaCadastroGeral != null && !listaCadastroGeral.isEmpty()) { return true; }
        return false;
    }

    @Override
    public CadastroGeralAiseEntity carregaCadastroGeralCemiterioPorPessoa(Long idPessoa)
    {
        // Expects at most one cemitério record per person. findByCriteriaUnique decides what
        // happens when there are more.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        criteria.createAlias("pessoa", "p");
        criteria.add(Restrictions.eq("p.id", idPessoa));
        criteria.add(Restrictions.eq("id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_CEMITERIO));
        return findByCriteriaUnique(criteria);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CadastroGeralAiseEntity> findEmpresaByCnpjAndCpfContadorResponsavel(String cpfContador,
                                                                                    String cnpjEmpresa,
                                                                                    Long inscricaoMunicipal,
                                                                                    String razaoSocial)
    {
        // The contador's CPF is mandatory because both queries below bind it. The other three
        // filters are optional.
        if (cpfContador == null)
        {
            throw new IllegalArgumentException("Cpf do Contador n\u00e3o informado.");
        }

        List<CadastroGeralAiseEntity> dados = new ArrayList<>();

        /**
         * Aqui procuramos empresas em que o contador e responsavel por
         * definição
         */
        StringBuilder hqlComResponsavel = new StringBuilder();
        // Theta-style joins: the company's mobiliário field cmcresponsavel holds the código of a
        // tipo 2 escritório record. That escritório's person is linked through EmpresaProfissional
        // and ProfissionalProfissao to a professional whose person has the given CPF. The text
        // must end on a complete condition so that the helper can append "AND ..." clauses.
        hqlComResponsavel.append(" SELECT DISTINCT")
                .append(" \tcadGeralEmpresa ")
                .append(" FROM ")
                .append("\tCadastroMobiliario cadMobEmpresa, ")
                .append("\tCadastroGeral cadGeralEmpresa, ")
                .append("\tpessoa pes, ")
                .append("\tCadastroMobiliario cadMobEscritorio, ")
                .append("\tCadastroGeral cadGeralEscritorio, ")
                .append("\tEmpresaProfissional empProf, ")
                .append("\tProfissionalProfissao pp, ")
                .append("\tProfissional prof, ")
                .append("\tpessoa pesContador ")
                .append(" WHERE ")
                .append("\tcadMobEmpresa.id.tipo = cadGeralEmpresa.id.tipo AND cadMobEmpresa.id.codigo = cadGeralEmpresa.id.codigo AND ")
                .append("\tpes.id = cadGeralEmpresa.pessoa.id AND")
                .append("\tcadMobEscritorio.id.tipo = 2 AND cadMobEscritorio.id.codigo = cadMobEmpresa.cmcresponsavel AND ")
                .append("\tcadGeralEscritorio.id.tipo = cadMobEscritorio.id.tipo AND cadGeralEscritorio.id.codigo = cadMobEscritorio.id.codigo AND ")
                .append("\tempProf.id.pessoaEmpresa = cadGeralEscritorio.pessoa AND ")
                .append("\tpp.id.profissional.pessoa = empProf.id.pessoaProfissional.id.profissional.pessoa AND pp.id.sequencia = empProf.id.pessoaProfissional.id.sequencia AND ")
                .append("\tprof.pessoa.id = pp.id.profissional.pessoa.id AND ")
                .append("\tpesContador.id = prof.pessoa.id AND ")
                .append("\tpesContador.cnpjCpf = :cpfContador ");
        // The results of the two searches are simply concatenated. A company found by both
        // searches appears in both parts of the list.
        dados.addAll(this.executaPesquisaEmpresasPorContador(hqlComResponsavel,
                                                             cpfContador,
                                                             cnpjEmpresa,
                                                             inscricaoMunicipal,
                                                             razaoSocial));

        /*
         * Aqui procuramos empresas em que o contador esta vinculado como resposavel
         * pelas atividades
         */
        StringBuilder hqlSemResponsavel = new StringBuilder();
        // This second search uses the aliases cadGeralEmpresa and pes, the same ones as the first,
        // because the shared helper refers to them by those names.
        hqlSemResponsavel.append("select cadGeralEmpresa from MobiliarioProfissional mp")
                .append(" join mp.id.cadastroGeral cadGeralEmpresa")
                .append(" join cadGeralEmpresa.pessoa pes")
                .append(" join mp.id.pessoa pesContador")
                .append(" where pesContador.cnpjCpf = :cpfContador");
        dados.addAll(this.executaPesquisaEmpresasPorContador(hqlSemResponsavel,
                                                             cpfContador,
                                                             cnpjEmpresa,
                                                             inscricaoMunicipal,
                                                             razaoSocial));

        return dados;
    }

    private List<CadastroGeralAiseEntity> executaPesquisaEmpresasPorContador(StringBuilder hql,
                                                                             String cpfContador,
                                                                             String cnpjEmpresa,
                                                                             Long inscricaoMunicipal,
                                                                             String razaoSocial)
    {
        // Appends to the caller's StringBuilder, so each builder should be run once. Every
        // optional clause is added under the same test that later binds its parameter, so each
        // named parameter in the text is always bound.
        if (!EloStringUtils.isEmpty(cnpjEmpresa))
        {
            hql.append("\tAND pes.cnpjCpf = :cnpjEmpresa ");
        }
        // A null, zero or negative inscrição is ignored.
        if (inscricaoMunicipal != null && inscricaoMunicipal > 0)
        {
            hql.append("\tAND cadGeralEmpresa.id.codigo = :inscricaoMunicipal ");
        }
        if (!EloStringUtils.isEmpty(razaoSocial))
        {
            hql.append(" \tAND upper(pes.nome) like upper(:razaoSocial) ");
        }
        Query qr = createQuery(hql.toString());
        if (!EloStringUtils.isEmpty(cnpjEmpresa))
        {
            qr.setParameter("cnpjEmpresa", cnpjEmpresa);
        }
        if (inscricaoMunicipal != null && inscricaoMunicipal > 0)
        {
            qr.setParameter("inscricaoMunicipal", inscricaoMunicipal);
        }
        if (!EloStringUtils.isEmpty(razaoSocial))
        {
            // The name gets wildcards on both sides, and upper() is applied on both sides in the
            // HQL, so "silva" matches "JOAO SILVA LTDA".
            qr.setParameter("razaoSocial", "%" + razaoSocial + "%");
        }
        qr.setParameter("cpfContador", cpfContador);
        return qr.list();
    }

    @Override
    public List<CadastroGeralAiseEntity> findByCnpjCpfOrRazaoOrInscricaoMunicipal(String cnpjCpf,
                                                                                  String razao,
                                                                                  Long inscricaoMunicipal)
    {
        DetachedCriteria criteria = internalFindByCnpjCpfOrRazaoOrInscricaoMunicipal(cnpjCpf, razao, inscricaoMunicipal);
        return findByCriteria(criteria);
    }

    private DetachedCriteria internalFindByCnpjCpfOrRazaoOrInscricaoMunicipal(String cnpjCpf,
                                                                              String razao,
                                                                              Long inscricaoMunicipal)
    {
        // Starts from the DaoUtils criteria with the left join to the situation type, so records
        // without a situation can still match unless extra restrictions are added.
        DetachedCriteria criteria = DaoUtils.cadastroGeralLeftJoinTipoSituacaoMobiliario();

        if (inscricaoMunicipal != null && inscricaoMunicipal > 0)
        {
            // A positive inscrição turns into an equality on the whole composite key, with tipo
            // fixed to 2. For example, 45 matches only the key (2, 45).
            CadastroGeralAisePK id = CadastroGeralAisePK.newFrom(Long.valueOf(2), inscricaoMunicipal);
            criteria.add(Restrictions.eq("cg.id", id));
        }
        // Empty strings add nothing, so when all three arguments are empty only the base criteria
        // apply.
        if (!EloStringUtils.isEmpty(cnpjCpf))
        {
            criteria.add(Restrictions.eq("p.cnpjCpf", cnpjCpf));
        }
        if (!EloStringUtils.isEmpty(razao))
        {
            criteria.add(Restrictions.ilike("p.nome", razao, MatchMode.ANYWHERE));
        }
        return criteria;
    }

    private BasicTransformerAdapter cadastroGeralVoTransformer()
    {
        return new BasicTransformerAdapter()
        {
            private static final long serialVersionUID = 5748974483085744814L;

            @Override
            public Object transformTuple(Object[] tuple, String[] aliases)
            {
                // The positions match createCadastroGeralVoPKCriteria: 0 is idUnico, 1 is tipo and
                // 2 is código. All three casts assume Long columns.
                Long id = (Long) tuple[0];
                Long tipoCadastro = (Long) tuple[1];
                Long inscricaoMunicipal = (Long) tuple[2];
                CadastroGeralVoPK cadastroGeralVoPk = CadastroGeralVoPK.newFrom(id);
                cadastroGeralVoPk.setInscricaoMunicipalAsLong(inscricaoMunicipal);
                cadastroGeralVoPk.setTipoCadastro(tipoCadastro);
                return cadastroGeralVoPk;
            }
        };
    }

    @Override
    public CadastroGeralAiseEntity findNaoEncerrado(CadastroGeralVoPK tomadorCadastroGeralPK)
    {
        // Exactly one key restriction is applied. A non-blank inscrição filters on id.codigo;
        // otherwise idUnico is used. For example, inscrição "45" gives cg.id.codigo = 45, while a
        // blank inscrição with id 900 gives cg.idUnico = 900. The PK's tipo is not used.
        DetachedCriteria criteria = DaoUtils.cadastroGeralAtivoNaoExcluido();
        addRestrictionInscricaoEstadual(criteria, tomadorCadastroGeralPK);
        addRestrictionIdUnico(criteria, tomadorCadastroGeralPK);
        return (CadastroGeralAiseEntity) findByCriteriaUniqueAny(criteria);
    }

    private void addRestrictionIdUnico(DetachedCriteria criteria, CadastroGeralVoPK tomadorCadastroGeralPK)
    {
        if (StringUtils.isBlank(tomadorCadastroGeralPK.getInscricaoMunicipal()))
        {
            criteria.add(Restrictions.eq("cg.idUnico", tomadorCadastroGeralPK.getId()));
        }
    }

    private void addRestrictionInscricaoEstadual(DetachedCriteria criteria, CadastroGeralVoPK tomadorCadastroGeralPK)
    {
        if (StringUtils.isNotBlank(tomadorCadastroGeralPK.getInscricaoMunicipal()))
        {
            criteria.add(Restrictions.eq("cg.id.codigo", tomadorCadastroGeralPK.getInscricaoMunicipalAsLong()));
        }
    }

    @Override
    public List<CadastroGeralAiseEntity> findByCnpjCpfOrRazaoOrInscricaoMunicipalSomenteAtivos(String cnpjCpf,
                                                                                               String razao,
                                                                                               Long inscricaoMunicipal)
    {
        DetachedCriteria criteria = internalFindByCnpjCpfOrRazaoOrInscricaoMunicipal(cnpjCpf, razao, inscricaoMunicipal);
        // Same search as findByCnpjCpfOrRazaoOrInscricaoMunicipal, with the DaoUtils restrictions
        // for active mobiliário records added to it.
        DaoUtils.addRestricoesMobiliarioAtivo(criteria);
        return findByCriteria(criteria);
    }

    /**
     * The PK must be set before isMobiliario() is checked and before the mobiliario is built,
     * because both depend on it. New records start with exclusaoLogica "N", so filters for active
     * records return them.
     */
    private CadastroGeralAiseEntity newCadastroGeral(PessoaVo pessoaVo, CadastroGeralAisePK cadastroGeralAisePK)
            throws BaseException
    {
        CadastroGeralAiseEntity cadastroGeral = new CadastroGeralAiseEntity();
        // Codigo é a sequencia depende do tipo.
        cadastroGeral.setId(cadastroGeralAisePK);
        cadastroGeral.setDataInclusao(new Date());

        // The person is reloaded by the VO's id, so the record links to a persistent PessoaEntity
        // and not to the VO.
        PessoaEntity pessoa = repositoryPessoa.loadByUniqueKey(pessoaVo.getId());
        cadastroGeral.setPessoa(pessoa);
        cadastroGeral.setExclusaoLogica("N");
        if (cadastroGeral.isMobiliario())
        {
            newCadastroMobiliario(cadastroGeralAisePK, cadastroGeral);
        }
        // The owner link is attached before saveOrUpdate, so it is saved together with the record.
        vincularProprietario(cadastroGeral, pessoa);

        CadastroGeralAiseEntity cadastroGeralAiseEntity = (CadastroGeralAiseEntity) saveOrUpdate((EntityDef) cadastroGeral);
        // flush pushes the insert to the database, and refresh then reloads the saved row, so the
        // returned entity reflects what was actually stored.
        flush();
        refresh((EntityDef) cadastroGeralAiseEntity);
        return cadastroGeralAiseEntity;
    }

    private void vincularProprietario(CadastroGeralAiseEntity cadastroGeral, PessoaEntity pessoa) throws EEntityNotFound
    {
        // The record's own person becomes its only owner: principal "S", a 100% share and the
        // principal vínculo.
        VinculoEntity vinculoPrincipal = repositoryVinculo.getVinculoPrincipal();
        ProprietarioPK proprietarioPK = new ProprietarioPK();
        proprietarioPK.setCadastroGeral(cadastroGeral);
        proprietarioPK.setPessoa(pessoa);
        ProprietarioEntity proprietarioEntity = new ProprietarioEntity();
        proprietarioEntity.setId(proprietarioPK);
        proprietarioEntity.setVinculo(vinculoPrincipal);
        proprietarioEntity.setPrincipal("S");
        proprietarioEntity.setPercentual(new BigDecimal(100));

        cadastroGeral.addProprietario(proprietarioEntity);
    }

    private void newCadastroMobiliario(CadastroGeralAisePK cadastroGeralAisePK, CadastroGeralAiseEntity cadastroGeral)
    {
        CadastroMobiliarioEntity cadastroMobiliarioEntity = new CadastroMobiliarioEntity();
        // The mobiliário reuses the same composite key as the cadastro geral, so the two rows
        // share tipo and código.
        cadastroMobiliarioEntity.setId(cadastroGeralAisePK);
        // Setar aqui a situação do cadastro mobiliario para emitir.
        SituacaoMobiliarioEntity situacaoMobiliarioNormal = repositorySituacaoMobiliario.getSituacaoMobiliarioByTipoNormal();

        MobiliarioSituacaoPK mobiliarioSituacaoPK = new MobiliarioSituacaoPK();
        mobiliarioSituacaoPK.setCadastroGeralPK(cadastroGeralAisePK);
        // The single situation gets sequence 1 and is marked current. Because it is the only
        // current one, its type alone decides whether validaCadastroMobiliario and the active
        // filters accept the new record.
        mobiliarioSituacaoPK.setSequencia(1L);

        MobiliarioSituacaoEntity mobiliarioSituacaoEntity = new MobiliarioSituacaoEntity();
        mobiliarioSituacaoEntity.setSituacaoMobiliario(situacaoMobiliarioNormal);
        mobiliarioSituacaoEntity.setCadastroMobiliario(cadastroMobiliarioEntity);
        mobiliarioSituacaoEntity.setDataInclusao(new Date());
        mobiliarioSituacaoEntity.setAtual("S");
        mobiliarioSituacaoEntity.setUsuarioInclusao("USUARIOWEB");
        mobiliarioSituacaoEntity.setId(mobiliarioSituacaoPK);

        List<MobiliarioSituacaoEntity> listaMobiliarioSituacao = new ArrayList<>();
        listaMobiliarioSituacao.add(mobiliarioSituacaoEntity);

        cadastroMobiliarioEntity.setMobiliarioSituacao(listaMobiliarioSituacao);
        cadastroGeral.setCadastroMobiliario(cadastroMobiliarioEntity);
    }

    @Override
    public CadastroGeralAiseEntity newCadastroGeralAvulsoFromPessoaVo(PessoaVo pessoaVo) throws BaseException
    {
        CadastroGeralAisePK cadastroGeralAisePK = new CadastroGeralAisePK();
        // The avulso sequence is read first and becomes the código. Then the shared builder
        // creates the record, and because the tipo is avulso it gets no mobiliário.
        cadastroGeralAisePK.setCodigo(getSequenceAvulso());
        cadastroGeralAisePK.setTipo(CadastroGeralAiseEntity.TIPOCADASTRO_AVULSO);
        return newCadastroGeral(pessoaVo, cadastroGeralAisePK);
    }

    @Override
    public CadastroGeralAiseEntity newCadastroGeralFromPessoaVo(PessoaVo pessoaVo) throws BaseException
    {
        CadastroGeralAisePK cadastroGeralAisePK = new CadastroGeralAisePK();
        // Same as the avulso path but with the mobiliário sequence and tipo, so newCadastroGeral
        // also builds the mobiliário with its initial situation.
        cadastroGeralAisePK.setCodigo(getSequenceMobiliario());
        cadastroGeralAisePK.setTipo(CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO);
        return newCadastroGeral(pessoaVo, cadastroGeralAisePK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CadastroGeralAiseEntity findByIdUnicoDoCadastroGeral(Long idCadastroGeralISS)
    {
        // Looks up by idUnico and accepts only rows whose exclusaoLogica equals the "não" short
        // text, so deleted rows and rows with a null flag give no result.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class)
                .add(Restrictions.eq("idUnico", idCadastroGeralISS))
                .add(Restrictions.eq("exclusaoLogica", SimNaoEnum.getNaoShortText()));
        return findByCriteriaUnique(criteria);
    }

    @Override
    public CadastroGeralAiseEntity findByCnpjCpfETipoCadastro(String cnpjCpf, Long tipoCadastro)
    {
        // Expects one record per CPF/CNPJ and tipo, with no filter on deletion or activity.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "pessoa")
                .add(Restrictions.eq("pessoa.cnpjCpf", cnpjCpf))
                .add(Restrictions.eq("id.tipo", tipoCadastro));
        return findByCriteriaUnique(criteria);
    }

    @Override
    public List<CadastroGeralAiseEntity> listByNomeOuFantasiaETipoCadastro(String nome, Long tipoCadastro)
    {
        // The term may appear anywhere in either the name or the trade name, case-insensitively.
        // The tipo filter is always applied, even when it is null.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "pes")
                .add(Restrictions.disjunction().add(Restrictions.ilike("pes.nome", nome, MatchMode.ANYWHERE))
                        .add(Restrictions.ilike("pes.nomeFantasia", nome,
                                                MatchMode.ANYWHERE)))
                .add(Restrictions.eq("cg.id.tipo", tipoCadastro));
        List<CadastroGeralAiseEntity> resultado = findByCriteria(criteria);
        // A null result from the finder is turned into an empty list, so callers never receive
        // null.
        return resultado == null ? new ArrayList<CadastroGeralAiseEntity>() : resultado;
    }

    @Override
    public Page<CadastroGeralAiseEntity> findLocalExterno(HashMapEloFilter filtros, Integer primeiroRegistro,
                                                          Integer tamanhoPagina)
    {
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "pes");
        // The search field comes from CAMPO_PESQUISA. An unknown field, or an empty
        // VALOR_PESQUISA, adds no search condition. CODIGO parses the value with Long.valueOf, so
        // non-digits throw NumberFormatException.
        String campoPesquisa = (String) filtros.get("CAMPO_PESQUISA");
        String valorPesquisa = (String) filtros.get("VALOR_PESQUISA");
        List<Long> tiposCadastro = (List<Long>) filtros.get("TIPOS_CADASTRO");

        Criterion condicaoCampoPesquisa = null;
        if (!EloStringUtils.isEmpty(valorPesquisa))
        {
            if ("CNPJCPF".equals(campoPesquisa))
            {
                condicaoCampoPesquisa = Restrictions.eq("pes.cnpjCpf", valorPesquisa);
            }
            else if ("NOME".equals(campoPesquisa))
            {
                condicaoCampoPesquisa = Restrictions.ilike("pes.nome", valorPesquisa, MatchMode.ANYWHERE);
            }
            else if ("CODIGO".equals(campoPesquisa))
            {
                condicaoCampoPesquisa = Restrictions.eq("cg.id.codigo", Long.valueOf(valorPesquisa));
            }
        }
        if (condicaoCampoPesquisa != null)
        {
            criteria.add(condicaoCampoPesquisa);
        }
        // The TIPOS_CADASTRO list is always applied, whether or not a search condition was added.
        criteria.add(Restrictions.in("cg.id.tipo", tiposCadastro));
        // The total is counted on the same criteria before the page is fetched, so it covers every
        // matching row and not just the page.
        Long count = contarResultado(criteria);
        List<CadastroGeralAiseEntity> resultado = findByCriteria(criteria, primeiroRegistro, tamanhoPagina);
        return new Page<CadastroGeralAiseEntity>(resultado, count);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<CadastroGeralAiseEntity> carregarListaCadastroGeralPorTipoCodigoCnpjCpfNome(Long tipoCadastro,
                                                                                             Long cadastroGeral,
                                                                                             String cpfCnpj, String nome)
    {
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        criteria.createAlias("pessoa", "pessoa");

        // A null or non-positive tipo or código adds no filter, so 0 works as "any".
        if (EloNumberUtils.isBiggerThanZero(tipoCadastro))
        {
            criteria.add(Restrictions.eq("id.tipo", tipoCadastro));
        }
        if (EloNumberUtils.isBiggerThanZero(cadastroGeral))
        {
            criteria.add(Restrictions.eq("id.codigo", cadastroGeral));
        }
        if (!EloStringUtils.isEmpty(cpfCnpj))
        {
            criteria.add(Restrictions.eq("pessoa.cnpjCpf", cpfCnpj));
        }
        if (!EloStringUtils.isEmpty(nome))
        {
            criteria.add(Restrictions.ilike("pessoa.nome", nome, MatchMode.ANYWHERE));
        }
        criteria.add(Restrictions.ne("pessoa.inativo", 'S'));
        criteria.add(Restrictions.or(Restrictions.ne("exclusaoLogica", "S"), Restrictions.isNull("exclusaoLogica")));
        criteria.addOrder(Order.asc("pessoa.nome"));
        return findByCriteria(criteria, 0, MAXIMO_20_RESULTADOS);
    }

    @Override
    public List<CadastroGeralAiseEntity> findMobiliarioPorPessoa(PessoaEntity pessoa)
    {
        // Matches on the person's CPF/CNPJ rather than the person id, so other person rows with
        // the same document also match. The inner joins created by the aliases drop records that
        // have no mobiliário or situation. Only rows with a current situation whose type is not 5,
        // 6 or 7 are kept.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "p")
                .createAlias("cg.cadastroMobiliario", "cm")
                .createAlias("cm.mobiliarioSituacao", "ms")
                .createAlias("ms.situacaoMobiliario", "s")
                .add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO))
                .add(Restrictions.eq("p.cnpjCpf", pessoa.getCnpjCpf()))
                .add(Restrictions.eq("ms.atual", "S"))
                .add(Restrictions.not(Restrictions.in("s.tipoSituacaoMobiliario.id", new Long[]
                {
                 Long.valueOf(5L),
                 Long.valueOf(6L),
                 Long.valueOf(7L)
                })));

        return findByCriteria(criteria);
    }

    @Override
    public CadastroGeralAiseEntity findMobiliarioByCnpjAndInscricao(String cnpjCpf, Long inscricaoMunicipal)
    {
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "pes")
                .add(Restrictions.eq("pes.cnpjCpf", cnpjCpf))
                .add(Restrictions.eq("cg.id.codigo", inscricaoMunicipal))
                .add(Restrictions.eq("cg.id.tipo", CadastroGeralVoPK.TIPOCADASTRO_MOBILIARIO));
        // If the query returns more than one row, either the JPA or the Hibernate
        // NonUniqueResultException is turned into CadastroGeralDuplicadoException, which carries
        // the inscrição and the mobiliário tipo.
        try
        {
            return findByCriteriaUnique(criteria);
        }
        catch (NonUniqueResultException | org.hibernate.NonUniqueResultException ex)
        {
            throw new CadastroGeralDuplicadoException(inscricaoMunicipal,
                                                      CadastroGeralVoPK.TIPOCADASTRO_MOBILIARIO,
                                                      ex);
        }

    }

    @Override
    public List<CadastroGeralAiseEntity> findCadastrosMobiliariosAtivosByIds(List<Long> idsCadastros)
    {
        // Same active-mobiliário filter as findMobiliarioPorPessoa, but applied to a list of
        // idUnico values.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "p")
                .createAlias("cg.cadastroMobiliario", "cm")
                .createAlias("cm.mobiliarioSituacao", "ms")
                .createAlias("ms.situacaoMobiliario", "s")
                .add(Restrictions.in("cg.idUnico", idsCadastros))
                .add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_MOBILIARIO))
                .add(Restrictions.eq("ms.atual", "S"))
                .add(Restrictions.not(Restrictions.in("s.tipoSituacaoMobiliario.id", new Long[]
                {
                 Long.valueOf(5L),
                 Long.valueOf(6L),
                 Long.valueOf(7L)
                })));

        return findByCriteria(criteria);
    }

    @Override
    public CadastroGeralAiseEntity buscarCadastroAvulsoPorCnpjCpf(String cnpjCpf)
    {
        // Sorting by código descending makes the first row the avulso record with the highest
        // código, which is the one returned. The result is null when the list is empty.
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class, "cg")
                .createAlias("cg.pessoa", "pes")
                .add(Restrictions.eq("cg.id.tipo", CadastroGeralAiseEntity.TIPOCADASTRO_AVULSO))
                .add(Restrictions.eq("cg.exclusaoLogica", SimNaoEnum.getNaoShortText()))
                .add(Restrictions.eq("pes.cnpjCpf", cnpjCpf))
                .addOrder(Order.desc("cg.id.codigo"));
        List<CadastroGeralAiseEntity> listCadastroAvulso = findByCriteria(criteria);
        if (!EloListUtils.safeIsEmpty(listCadastroAvulso))
        {
            return listCadastroAvulso.get(0);
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CadastroGeralAiseEntity> findCadastrosByIds(List<Long> idsCadastros)
    {
        DetachedCriteria criteria = DetachedCriteria.forClass(CadastroGeralAiseEntity.class);
        criteria.add(Restrictions.in("idUnico", idsCadastros));
        // Only idUnico, id and pessoa are projected. aliasToBean builds new
        // CadastroGeralAiseEntity instances with just these fields set, and every other field
        // keeps its default value.
        criteria.setProjection(Projections.projectionList()
                .add(Projections.property("idUnico"), "idUnico")
                .add(Projections.property("id"), "id")
                .add(Projections.property("pessoa"), "pessoa"));
        criteria.setResultTransformer(Transformers.aliasToBean(CadastroGeralAiseEntity.class));
        return findByCriteria(criteria);
    }

}
