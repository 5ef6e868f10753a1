/*
 * Saves and queries tax documents (DocumentoAiseEntity), giving each new document a number from a
 * sequence kept per entity and fiscal year. salvar copies the document's exercicio and entidade
 * into instance fields and then calls getSequence, which builds the sequence name from those
 * fields. The two steps must therefore run in that order and under the same lock. The other
 * methods are criteria lookups by document type, register, fiscal year and number.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.DocumentoAiseEntity;
import br.com.ralronex.tributacao.domain.aise.DocumentoPK;
import br.com.ralronex.tributacao.enumerator.DocumentoTipoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryDocumentoAise;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryDocumentoAise")
public class DaoDocumentoAiseHibernate extends DaoSequenciaHibernate<DocumentoAiseEntity, DocumentoPK> implements RepositoryDocumentoAise
{
	private static final long serialVersionUID = 7236374873013715184L;

	/**
	 * Shared between salvar and getSequence; set inside the synchronized block just before the
	 * sequence is read.
	 */
	private Long exercicio;
	private Long entidade;

	/**
	 * Fixed last segment of every sequence name built by getSequence.
	 */
	private static final String GRUPO = "16";

	public DaoDocumentoAiseHibernate(){
		super(DocumentoAiseEntity.class);
	}

	@Override
	public DocumentoAiseEntity salvar(DocumentoAiseEntity documento) {
        // Verifica se é uma inclusão
        if (documento.getId().getDocumento() == null) {
            // A Spring repository is a singleton by default, so the lock keeps another thread from
            // overwriting exercicio and entidade between setting them and reading them in
            // getSequence.
            synchronized (this) {
                this.exercicio = documento.getId().getExercicio();
                this.entidade = documento.getId().getEntidade();
                documento.getId().setDocumento(getSequence());
            }
        }
		return (DocumentoAiseEntity) saveOrUpdate((EntityDef) documento);
	}

	/**
	 * Recupera a sequencia do Documento - Nível de Grupo. Uma sequencia para cada entidade e exercicio.
	 */
	@Override
	public Long getSequence() {
		// Example: entidade 3 and exercicio 10 give the name "DOCUMENTOGRUPO_3_10_16". Both fields
		// must already be set by salvar; if either is null, its toString or longValue call throws.
		return super.getSequence(Modulo.TRIBUTOS, new StringBuilder().append("DOCUMENTOGRUPO_").append(entidade.toString()).append("_")
				.append(exercicio.longValue()).append("_").append(GRUPO).toString());
	}

	@Override
	public String buscaCodAutenticidadeAlvaraLocalizacao(Long exercicio, Long codDocumento)
	{
		// Limits the match to the alvará de localização type, so a document with the same year and
		// number but another type is not returned; gives null when nothing matches.
		DetachedCriteria criteria = DetachedCriteria.forClass(DocumentoAiseEntity.class).add(Restrictions.eq("id.exercicio", exercicio))
				.add(Restrictions.eq("id.documento", codDocumento)).add(Restrictions.eq("id.tipoDocumento.tipoDocumento", DocumentoTipoEnum.ALVARA_LOCALIZACAO.getCodigo()));
		DocumentoAiseEntity documento = findByCriteriaUnique(criteria);

		return documento != null ? documento.getCodigoValidacao() : null;

	}

	@Override
	public List<DocumentoAiseEntity> getDataEmissaoHabitese(CadastroGeralAisePK cadastrogeral)
	{

		DetachedCriteria criteria = DetachedCriteria.forClass(DocumentoAiseEntity.class);
		// Returns every habite-se document of the register, with no ordering applied.
		criteria.add(Restrictions.eq("id.tipoDocumento.tipoDocumento", DocumentoTipoEnum.HABITESE.getCodigo()));
		criteria.add(Restrictions.eq("cadastroGeral.id.tipo", cadastrogeral.getTipo()));
		criteria.add(Restrictions.eq("cadastroGeral.id.codigo", cadastrogeral.getCodigo()));

		return findByCriteria(criteria);
	}

	@Override
	public String findTipoCertidaoByDocumento(Long exercicio, Long documento, Long tipoDocumento) {
		DetachedCriteria criteria = DetachedCriteria.forClass(DocumentoAiseEntity.class)
				.add(Restrictions.eq("id.exercicio", exercicio))
				.add(Restrictions.eq("id.documento", documento))
				.add(Restrictions.eq("id.tipoDocumento.tipoDocumento", tipoDocumento))
				.setProjection(Projections.property("subtipo"));

		return (String) findByCriteriaUniqueAny(criteria);
	}

	@Override
	public DocumentoAiseEntity getUltimoDocumentoEmitido(CadastroGeralAisePK cadastrogeral, Long tipoDocumento)
	{

		DetachedCriteria criteria = DetachedCriteria.forClass(DocumentoAiseEntity.class);
		criteria.add(Restrictions.eq("id.tipoDocumento.tipoDocumento", tipoDocumento));
		criteria.add(Restrictions.eq("cadastroGeral.id.tipo", cadastrogeral.getTipo()));
		criteria.add(Restrictions.eq("cadastroGeral.id.codigo", cadastrogeral.getCodigo()));
		// Sorts newest emission date first and breaks ties by the highest document number, so the
		// first element is the latest document; gives null when the list is empty.
		criteria.addOrder(Order.desc("dataEmissao"));
		criteria.addOrder(Order.desc("id.documento"));

		List<DocumentoAiseEntity> documentos = findByCriteria(criteria);

		return !documentos.isEmpty() ? documentos.stream().findFirst().get() : null;
	}

	/**
	 * Recupera o documento de uma Certidão definida pelo seu tipo, cadastro geral e numero.
	 *
	 * @param tipoDocumento o tipo do documento
	 * @param cadastrogeral imovel a ser pesquisado
	 * @param documento o numero do documento
	 *
	 * @return Retorna o documento de uma certidão
	 */
	@Override
	public DocumentoAiseEntity getDocumentoByTipoDocCadastroGeralAndNumero(Long tipoDocumento, CadastroGeralAisePK cadastrogeral, Long documento)
	{
		DetachedCriteria criteria = DetachedCriteria.forClass(DocumentoAiseEntity.class);
		criteria.add(Restrictions.eq("id.tipoDocumento.tipoDocumento", tipoDocumento));
		criteria.add(Restrictions.eq("cadastroGeral.id.tipo", cadastrogeral.getTipo()));
		criteria.add(Restrictions.eq("cadastroGeral.id.codigo", cadastrogeral.getCodigo()));
		criteria.add(Restrictions.eq("id.documento", documento));

		return findByCriteriaUnique(criteria);
	}


}
