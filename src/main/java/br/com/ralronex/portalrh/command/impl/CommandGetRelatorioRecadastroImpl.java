/*
 * Declares a prototype-scoped command bean named commandGetRelatorioRecadastro that has no fields
 * or methods.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetRelatorioRecadastro")
public class CommandGetRelatorioRecadastroImpl {

}
