/*
 * Maps one document row that belongs to an RhSindicanciaEntity. Each row has its own numeric key
 * and points to its parent through the two columns of the parent's composite key. It may also own
 * one stored file record, which is saved and deleted along with it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity(name = "RhSindicanciaDocumento")
@Table(name = "rhsindicanciadocumento")
public class RhSindicanciaDocumentoEntity implements EntityDef{

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the key must be set before the row is persisted.
     */
    @Id
    private Long sindicanciaDocumento;

    @ManyToOne
    @JoinColumns({
            // These two columns match the parent's embedded key: the entidade column and the
            // sindicancia number.
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "sindicancia", referencedColumnName = "sindicancia")})
    private RhSindicanciaEntity sindicancia;
    private String descricao;
    private String exibirPortalRH;
    private String anexadoPortalRH;

    /**
     * Cascade ALL persists and removes the file together with the document. IGNORE makes an
     * idarquivo that has no matching row load as null instead of failing.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "idarquivo", referencedColumnName = "id")
    @NotFound(action = NotFoundAction.IGNORE)
    private EloArquivoEntity anexo;
}
